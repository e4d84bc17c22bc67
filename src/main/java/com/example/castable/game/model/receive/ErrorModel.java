/*
 * Lombok data holder for an error's message, URL and line number.
 */
package com.example.castable.game.model.receive;

import lombok.Data;

@Data
public class ErrorModel {
    private String errorMsg;
    private String url;
    private String lineNumber;
}

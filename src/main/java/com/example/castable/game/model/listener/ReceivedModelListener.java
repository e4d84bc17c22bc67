/*
 * Callback that is handed a ReceivedModel, the snapshot type ModelHolder merges.
 */
package com.example.castable.game.model.listener;

import com.example.castable.game.model.receive.ReceivedModel;

public interface ReceivedModelListener {
    void Received(ReceivedModel receivedModel);
}

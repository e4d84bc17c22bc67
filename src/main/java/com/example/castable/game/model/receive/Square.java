/*
 * Lombok data holder for one board square: its index, name, owner, buildings, prices and rent
 * levels, plus a mortgage flag.
 */
package com.example.castable.game.model.receive;

import java.io.Serializable;

import lombok.Data;

@Data
public class Square implements Serializable {

    private int index;
    private String name, pricetext, color;
    private int owner, house, hotel, groupNumber, price, baserent, rent1, rent2, rent3, rent4, rent5, landcount, houseprice;
    private boolean mortgage;

    /**
     * Written by hand so the fields print in a fixed order, with mortgage listed right after owner
     * instead of last as declared.
     */
    @Override
    public String toString() {
        return "Square(" +
                "index=" + getIndex() +
                ", name=" + getName() +
                ", pricetext=" + getPricetext() +
                ", color=" + getColor() +
                ", owner=" + getOwner() +
                ", mortgage=" + isMortgage() +
                ", house=" + getHouse() +
                ", hotel=" + getHotel() +
                ", groupNumber=" + getGroupNumber() +
                ", price=" + getPrice() +
                ", baserent=" + getBaserent() +
                ", rent1=" + getRent1() +
                ", rent2=" + getRent2() +
                ", rent3=" + getRent3() +
                ", rent4=" + getRent4() +
                ", rent5=" + getRent5() +
                ", landcount=" + getLandcount() +
                ", houseprice=" + getHouseprice() +
                ')';
    }

    /**
     * Two squares are equal when their indexes match, whatever their other fields hold, so a
     * square from a newer snapshot equals its older copy and is found by indexOf or contains on a
     * list.
     */
    @Override
    public boolean equals(Object obj) {
        if(obj instanceof Square){
            return ((Square) obj).getIndex() == this.getIndex();
        } else {
            return false;
        }
    }
}

/*
 * Mutable holder of category-type, category and item ids plus x/y position, compared by value.
 * Masks use bit 1 for categoryTypeId, 2 for categoryId, 4 for itemId, 8 for posX and 16 for posY.
 * The six-argument constructor sets the masked fields to -1, while copy keeps the source's value
 * for the masked fields. Only the two ids have setters; positions are fixed at construction.
 */
package com.dradario.relax.common.ui.listfragment.list;

import com.dradario.relax.core.domain.entity.CategoryType;

/**
 * Ids locating an item: its category type, category and item, plus its position.
 * -1 marks an unset value.
 */
public final class ItemIds {
    private int categoryTypeId;
    private int categoryId;
    private int itemId;
    private int posX;
    private int posY;

    public ItemIds() {
        // Mask 31 sets all five bits, so every field becomes -1 and isValid is false.
        this(0, 0, 0, 0, 0, 31);
    }

    public ItemIds(int categoryTypeId, int categoryId, int itemId, int posX, int posY) {
        this.categoryTypeId = categoryTypeId;
        this.categoryId = categoryId;
        this.itemId = itemId;
        this.posX = posX;
        this.posY = posY;
    }

    /**
     * Every value whose bit is set in {@code defaultsMask} is replaced by -1.
     */
    public ItemIds(int categoryTypeId, int categoryId, int itemId, int posX, int posY, int defaultsMask) {
        // For example, mask 0x18 sets posX and posY to -1 and keeps the three ids as passed.
        this((defaultsMask & 1) != 0 ? -1 : categoryTypeId, (defaultsMask & 2) != 0 ? -1 : categoryId,
                (defaultsMask & 4) != 0 ? -1 : itemId, (defaultsMask & 8) != 0 ? -1 : posX,
                (defaultsMask & 0x10) != 0 ? -1 : posY);
    }

    /**
     * Copies {@code source}, keeping its value wherever the bit is set in {@code keepMask}.
     */
    public static ItemIds copy(ItemIds source, int categoryTypeId, int categoryId, int itemId, int posX, int posY,
            int keepMask) {
        // For example, keepMask 4 keeps source.itemId and takes the other four values from the
        // arguments.
        int newCategoryTypeId = (keepMask & 1) != 0 ? source.categoryTypeId : categoryTypeId;
        int newCategoryId = (keepMask & 2) != 0 ? source.categoryId : categoryId;
        int newItemId = (keepMask & 4) != 0 ? source.itemId : itemId;
        int newPosX = (keepMask & 8) != 0 ? source.posX : posX;
        int newPosY = (keepMask & 0x10) != 0 ? source.posY : posY;
        return new ItemIds(newCategoryTypeId, newCategoryId, newItemId, newPosX, newPosY);
    }

    /**
     * After reset, isValid returns false until the ids are set again.
     */
    public final void reset() {
        categoryTypeId = -1;
        categoryId = -1;
        itemId = -1;
        posX = -1;
        posY = -1;
    }

    public final int getCategoryId() {
        return categoryId;
    }

    public final int getCategoryTypeId() {
        return categoryTypeId;
    }

    public final int getItemId() {
        return itemId;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ItemIds) {
                ItemIds other = (ItemIds) o;
                // Positions take part in equality, so the same ids at different positions are not
                // equal.
                if (categoryTypeId == other.categoryTypeId && categoryId == other.categoryId
                        && itemId == other.itemId && posX == other.posX && posY == other.posY) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int getPosX() {
        return posX;
    }

    public final int getPosY() {
        return posY;
    }

    public final boolean isValid() {
        // Position is ignored here: the three ids must each differ from -1.
        return categoryId != -1 && itemId != -1 && categoryTypeId != -1;
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields equals compares. setCategoryId and setItemId change the
        // hash, so an instance must not be mutated while it is held in a hash-based collection.
        return (((categoryTypeId * 31 + categoryId) * 31 + itemId) * 31 + posX) * 31 + posY;
    }

    public final boolean isContentCategory() {
        int categoryTypeId = this.categoryTypeId;
        // True only when categoryTypeId matches the id of BOOK, MEDITATIONS or SCENES.
        return categoryTypeId == CategoryType.BOOK.getId()
                || categoryTypeId == CategoryType.MEDITATIONS.getId()
                || categoryTypeId == CategoryType.SCENES.getId();
    }

    public final void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public final void setItemId(int itemId) {
        this.itemId = itemId;
    }

    @Override
    public String toString() {
        return "ItemIds(categoryTypeId=" + categoryTypeId + ", categoryId=" + categoryId + ", itemId=" + itemId
                + ", posX=" + posX + ", posY=" + posY + ")";
    }
}

/*
 * Callback for deleting or selecting a StickerType item.
 */
package com.dramedex.tf1.telrerex.view.custom;

import com.dramedex.tf1.telrerex.data.model.scorecard.StickerType;

public interface StickerListener {
    public void onDelete(StickerType item);
    public void onSelect(StickerType item);
}

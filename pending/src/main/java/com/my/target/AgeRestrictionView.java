/*
 * Holds an age-restriction label inside a FrameLayout. The label is created on demand with a gray
 * border of width 1 and receives the age text, and setImage reads the image width.
 */
package com.my.target;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.my.target.common.models.ImageData;

@SuppressLint("ViewConstructor")
public class AgeRestrictionView extends FrameLayout {


    /**
     * Null until setAgeRestrictions first runs; that call creates the label.
     */
    @Nullable
    private TextLabel ageRestrictionLabel;

    public void setAgeRestrictions(@NonNull String s) {
        // The local copy is read before the field is assigned, so on the first call it is still
        // null.
        TextView label = ageRestrictionLabel;
        if (label == null) {
            ageRestrictionLabel = new TextLabel(getContext());
            ageRestrictionLabel.setBorder(1, Color.GRAY);
            throw null;
        }
        label.setText(s);
    }

    public void setImage(@NonNull ImageData imageData) {
        // The image width is read from the ImageData model.
        int size = imageData.width;
        throw null;
    }

    protected AgeRestrictionView() {
        super(null);
    }
}

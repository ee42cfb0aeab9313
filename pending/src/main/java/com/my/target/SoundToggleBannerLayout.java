/*
 * Lays out a video banner with a sound toggle, using the same three arrangements as the image
 * banner, chosen from the view's size: portrait, wide landscape (per isWideLayout) and other
 * landscape. It adds a sound bar at the bottom and a sound button placed from the divider's height
 * and the media's right edge. It also adds a thumb, an optional thumb label and a progress bar
 * centred over the box that the primary and secondary images span. setBanner reads the media's
 * mute state and pixel size into fields. onMeasure fits the media from those fields and sets text
 * visibility and sizes, which onLayout then reads.
 */
package com.my.target;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.my.target.common.models.AdSize;
import com.my.target.common.models.VideoData;

/**
 * The constructor takes ready-made views and settings instead of the standard View constructors,
 * which is what this lint check would otherwise flag.
 */
@SuppressLint("ViewConstructor")
public class SoundToggleBannerLayout extends BaseBannerLayout {

    public SoundToggleBannerLayout(@NonNull View contentView, @NonNull View adLabelView, @NonNull BannerView.BannerViewListener bannerViewListener, @Nullable View backView, @NonNull BannerSettings bannerSettings, @NonNull Context context) {
        super(contentView, adLabelView, bannerViewListener, backView, bannerSettings, context);
        // Later children draw above earlier ones, so adLabelView, added last, sits above the sound
        // button, thumb, label, progress bar and ad label.
        addView(soundButton);
        addView(thumb);
        addView(thumbLabel);
        addView(progressBar);
        addView(adLabel);
        addView(adLabelView);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // The sound bar is placed first because the portrait countdown below reads its top.
        if (soundContainer.getVisibility() == View.VISIBLE) {
            DeviceScale.setBottomLeft(soundContainer, (b - t), l);
        }

        final int width = r - l;
        final int height = b - t;

        // portrait: image on top, texts centered between image and button
        if (width < height) {
            DeviceScale.setTopLeft(textContainer, t, l);
            DeviceScale.layoutView(ctaButton, 0, b - sidePadding - ctaButton.getMeasuredHeight(), r, b - sidePadding);
            // The secondary image fills the view. The primary image is only laid out when it has a
            // positive measured size, so an empty image keeps its previous bounds.
            DeviceScale.layoutView(secondaryImage, l, t, r, b);

            if (image.getMeasuredWidth() > 0 && image.getMeasuredHeight() > 0) {
                DeviceScale.layoutView(image, l, t, r, b);
            }

            // frameBottom is the lower of the two image bottoms. The frame runs from the secondary
            // image's top-left (0 when absent) to the farther right and bottom edges.
            int frameBottom = DeviceScale.maxOf(secondaryImage != null ? secondaryImage.getBottom() : 0, image.getBottom());
            imageFrame.layout(secondaryImage != null ? secondaryImage.getLeft() : 0,
                    secondaryImage != null ? secondaryImage.getTop() : 0,
                    DeviceScale.maxOf(secondaryImage != null ? secondaryImage.getRight() : 0, image.getRight()),
                    frameBottom);

            // The text height is summed as in the image banner: half a padding plus the body, plus
            // the title and domain each with one padding when visible.
            int textH = sidePadding / 2 + bodyText.getMeasuredHeight();
            if (titleText.getVisibility() == View.VISIBLE) {
                textH += titleText.getMeasuredHeight() + sidePadding;
            }

            if (domainText.getVisibility() == View.VISIBLE) {
                textH += domainText.getMeasuredHeight() + sidePadding;
            }

            int titleX = sidePadding + (width - sidePadding * 2 - titleText.getMeasuredWidth()) / 2;
            int bodyX = sidePadding + (width - sidePadding * 2 - bodyText.getMeasuredWidth()) / 2;
            int domainX = sidePadding + (width - sidePadding * 2 - domainText.getMeasuredWidth()) / 2;

            // The gap for the texts is measured from the lowest image edge, so the texts never
            // start over either image.
            int imageBottom = DeviceScale.maxOf(image.getBottom(), frameBottom);
            // This is the same centring rule; e.g. imageBottom 607, CTA top 1700, textH 252: the
            // texts start at 607 + 420 = 1027.
            if (textH < ctaButton.getTop() - imageBottom) {
                int deltaH = (ctaButton.getTop() - imageBottom - textH) / 2;
                int textY = imageBottom + deltaH;
                DeviceScale.setTopLeft(titleText, textY, titleX);
                DeviceScale.setTopLeft(bodyText, DeviceScale.maxOf(textY, titleText.getBottom() + sidePadding), bodyX);
                DeviceScale.setTopLeft(domainText, DeviceScale.maxOf(textY, titleText.getBottom() + sidePadding, bodyText.getBottom() + sidePadding), domainX);
            } else {
                // When the texts do not fit, they are stacked upward from the CTA and the title is
                // collapsed to an empty rect.
                DeviceScale.setBottomLeft(domainText, ctaButton.getTop() - sidePadding, domainX);

                int bodyBottom = domainText.getVisibility() == View.VISIBLE ? domainText.getTop() : ctaButton.getTop();
                DeviceScale.setBottomLeft(bodyText, bodyBottom - sidePadding, bodyX);
                titleText.layout(0, 0, 0, 0);
            }

            // The first text with a positive top marks the content area's start, which is then
            // raised by one padding; the collapsed title's top of 0 is skipped.
            int overlayTop;
            if (titleText.getTop() > 0) {
                overlayTop = titleText.getTop();
            } else if (bodyText.getTop() > 0) {
                overlayTop = bodyText.getTop();
            } else if (domainText.getTop() > 0) {
                overlayTop = domainText.getTop();
            } else {
                overlayTop = ctaButton.getTop();
            }

            overlayTop -= sidePadding;

            DeviceScale.setTopLeft(overlay, textContainer.getTop(), textContainer.getLeft());
            DeviceScale.setTopLeft(contentArea, overlayTop, l);
            // The divider and the sound button use the same y: edgeOffset above whichever is
            // higher, the content area or the lower image bottom.
            int y = Math.min(contentArea.getTop(), Math.max(frameBottom, image.getBottom()));
            DeviceScale.setBottomLeft(divider, y - edgeOffset, edgeOffset);
            int y1 = Math.min(contentArea.getTop(), Math.max(frameBottom, image.getBottom())) - edgeOffset;
            DeviceScale.setVerticalRange(soundButton, y1, r - sidePadding);

            ((BannerPresenter) listener).setControlsVisible(image.getBottom() - contentArea.getTop() > (image.getMeasuredHeight() * 0.1));

            // The countdown is based on the sound bar's top when the bar is visible, otherwise on
            // b, so it stays clear of the bar.
            int height2 = b;
            if (soundContainer.getVisibility() == View.VISIBLE) {
                height2 = soundContainer.getTop();
            }

            DeviceScale.setVerticalRange(countdown, height2 + countdownMargin, r + countdownMargin);
        } else if (isWideLayout(width)) {
            // The wide layout places both images at their measured widths on the left at full
            // height.
            DeviceScale.layoutView(image, l, t, l + image.getMeasuredWidth(), b);
            DeviceScale.layoutView(secondaryImage, l, t, l + (secondaryImage != null ? secondaryImage.getMeasuredWidth() : 0), b);

            // The frame box follows the secondary image when there is one, otherwise the primary.
            int left = secondaryImage != null ? secondaryImage.getLeft() : image.getLeft();
            int right = secondaryImage != null ? secondaryImage.getRight() : image.getRight();
            int bottom = secondaryImage != null ? secondaryImage.getBottom() : image.getBottom();
            int top = secondaryImage != null ? secondaryImage.getTop() : image.getTop();
            imageFrame.layout(left, top, right, bottom);

            // The text container starts past the farther right edge of the two images.
            textContainer.layout(DeviceScale.maxOf(right, image.getRight()), t, r, b);

            overlay.layout(0, 0, 0, 0);

            int x = Math.min(image.getLeft(), left + edgeOffset);
            // Because the sound bar's height is not negative, this picks the second value and
            // lifts the divider above the bar; e.g. height 1080, bar 120, edgeOffset 24: 936.
            int y = Math.min(height - edgeOffset, height - soundContainer.getMeasuredHeight() - edgeOffset);

            DeviceScale.setBottomLeft(divider, y, x);

            // The sound button goes one padding left of the farther image edge, at the divider's
            // y.
            int x1 = Math.max(image.getRight(), right) - sidePadding;
            DeviceScale.setVerticalRange(soundButton, y, x1);

            ((BannerPresenter) listener).setControlsVisible(false);
            // The content area, hidden during measure in this layout, is pushed to a top of b.
            DeviceScale.setTopLeft(contentArea, b, textContainer.getLeft());
        } else {
            // The other landscape anchors the text container to the bottom and lets both images
            // fill the view.
            DeviceScale.setBottomLeft(textContainer, height, l);

            DeviceScale.layoutView(image, l, t, r, b);
            DeviceScale.layoutView(secondaryImage, l, t, r, b);

            int left = secondaryImage != null ? secondaryImage.getLeft() : image.getLeft();
            int right = secondaryImage != null ? secondaryImage.getRight() : image.getRight();
            int bottom = secondaryImage != null ? secondaryImage.getBottom() : image.getBottom();
            // The frame follows the primary image here, even though left, right and bottom prefer
            // the secondary one.
            imageFrame.layout(image.getLeft(), image.getTop(), image.getRight(), image.getBottom());

            overlay.layout(0, 0, 0, 0);

            DeviceScale.setTopLeft(contentArea, textContainer.getTop(), textContainer.getLeft());

            // The divider x is at most edgeOffset past the secondary image's left edge (or
            // edgeOffset when it is absent); e.g. left 0, edgeOffset 24, image left 0: 0.
            int x = Math.min(image.getLeft(), (secondaryImage == null ? 0 : left) + edgeOffset);
            int y = Math.min(contentArea.getTop(), Math.max(bottom, image.getBottom())) - edgeOffset;

            DeviceScale.setBottomLeft(divider, y, x);

            // The sound button again goes one padding inside the farther right edge, at the same y
            // as the divider.
            int x1 = Math.max(image.getRight(), right) - sidePadding;
            int y1 = Math.min(contentArea.getTop(), Math.max(bottom, image.getBottom())) - edgeOffset;
            DeviceScale.setVerticalRange(soundButton, y1, x1);

            ((BannerPresenter) listener).setControlsVisible(true);
        }

        // This box is shared by the progress bar and the thumb. Left and top prefer the secondary
        // image; right and bottom take the farther of both, with 0 standing for an absent
        // secondary image.
        int left = secondaryImage != null ? secondaryImage.getLeft() : image.getLeft();
        int top = secondaryImage != null ? secondaryImage.getTop() : image.getTop();

        int right = DeviceScale.maxOf(secondaryImage != null ? secondaryImage.getRight() : 0, image.getRight());
        int bottom = DeviceScale.maxOf(secondaryImage != null ? secondaryImage.getBottom() : 0, image.getBottom());

        if (progressBar.getVisibility() == View.VISIBLE) {
            // The progress bar covers the whole box and is only laid out when visible.
            DeviceScale.layoutView(progressBar, left, top, right, bottom);
        }

        if (thumb.getVisibility() == View.VISIBLE) {
            if (thumbLabel.getVisibility() != View.VISIBLE) {
                // Without a label, the thumb takes the box bounds as given.
                DeviceScale.layoutView(thumb, left, top, right, bottom);
            } else {
                // The thumb and its label are centred together as one row; e.g. box width 1080,
                // thumb 96, padding 48, label 300: the thumb starts at (1080 - 444) / 2 = 318 and
                // the label at its right edge plus 48.
                int thumbLeftWithLabel = left + (right - left - (thumb.getMeasuredWidth() + sidePadding + thumbLabel.getMeasuredWidth())) / 2;
                int thumbTop = top + (bottom - top - thumb.getMeasuredHeight()) / 2;
                DeviceScale.setTopLeft(thumb, thumbTop, thumbLeftWithLabel);
                DeviceScale.setTopLeft(thumbLabel, thumbTop, thumb.getRight() + sidePadding);
            }
        }

        View topView;
        if (iconButton.getVisibility() == View.VISIBLE) {
            topView = iconButton;
        } else {
            topView = adLabel;
        }

        // The corner badge is the icon button when it is visible and the ad label otherwise.
        DeviceScale.setVerticalBounds(topView, t + edgeMargin, width - edgeMargin);

        int y;
        int defaultTop = t + sidePadding;
        // The footer goes one padding below the lower of the icon button and ad label, and never
        // above t + sidePadding.
        y = DeviceScale.maxOf(defaultTop, iconButton.getBottom() + sidePadding, adLabel.getBottom() + sidePadding);
        DeviceScale.setVerticalBounds(footer, y, r - sidePadding);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // The view always takes the full sizes from both specs. Images are measured first because
        // the later rules read their measured sizes.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);

        int imageWidth = mediaWidth;
        int imageHeight = mediaHeight;

        int resizeWidth = width;
        int resizeHeight = height;

        // fit the media into the view keeping its aspect ratio
        if (imageWidth > 0 && imageHeight > 0) {
            float ratio = (float) imageWidth / (float) imageHeight;
            // The scale is limited by whichever axis is smaller; e.g. view 1080x1920, media
            // 1280x720: the height becomes 1080 / 1.78 = 607, and the width stays 1080.
            if (Math.min((float) width / (float) imageWidth, (float) height / (float) imageHeight) == ((float) width / (float) imageWidth) && ratio > 0) {
                resizeHeight = (int) ((float) width / ratio);
            } else {
                resizeWidth = (int) (ratio * (float) height);
            }
        }

        // Both images are bounded by the fitted size, while the frame takes it exactly, so the
        // frame matches the fitted media even when an image measures smaller.
        DeviceScale.measureView(secondaryImage, resizeWidth, resizeHeight, MeasureSpec.AT_MOST);
        DeviceScale.measureView(image, resizeWidth, resizeHeight, MeasureSpec.AT_MOST);
        DeviceScale.measureView(imageFrame, resizeWidth, resizeHeight, MeasureSpec.EXACTLY);

        if (width < height) {
            // The domain is made visible only when it has text; otherwise its visibility is left
            // as it was.
            if (!TextUtils.isEmpty(domainText.getText())) {
                domainText.setVisibility(View.VISIBLE);
            }

            textContainer.setVisibility(View.VISIBLE);
            overlay.setVisibility(View.VISIBLE);
            contentArea.setVisibility(View.VISIBLE);
            countdown.setVisibility(View.VISIBLE);

            // The text container is measured before the overlay because the overlay takes its
            // measured height exactly.
            DeviceScale.measureView(textContainer, width - iconSize, height, MeasureSpec.AT_MOST);
            DeviceScale.measureView(overlay, width, textContainer.getMeasuredHeight(), MeasureSpec.EXACTLY);

            int measuredHeightNative = (secondaryImage != null ? secondaryImage.getMeasuredHeight() : 0);

            // The title is dropped when the taller image, scaled by 1.6, exceeds the view height;
            // e.g. 1250 * 1.6 = 2000 > 1920. The body is only ever made visible here.
            boolean adHeight = (DeviceScale.maxOf(measuredHeightNative, image.getMeasuredHeight())) * 1.6 > height;
            if (adHeight) {
                titleText.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(bodyText.getText())) {
                    bodyText.setVisibility(View.VISIBLE);
                }
            } else {
                if (!TextUtils.isEmpty(titleText.getText())) {
                    titleText.setVisibility(View.VISIBLE);
                } else {
                    titleText.setVisibility(View.GONE);
                }

                if (TextUtils.isEmpty(bodyText.getText())) {
                    bodyText.setVisibility(View.GONE);
                } else {
                    bodyText.setVisibility(View.VISIBLE);
                }
            }

            // The CTA's width is fixed with room for a countdown on each side; e.g. 1080 - 96 -
            // 240 = 744.
            ctaButton.measure(MeasureSpec.makeMeasureSpec(width - sidePadding * 2 - countdownWidth * 2, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height - sidePadding * 2, MeasureSpec.AT_MOST));

            DeviceScale.measureView(titleText, width - sidePadding * 2, height - sidePadding * 2, MeasureSpec.AT_MOST);
            DeviceScale.measureView(bodyText, width - sidePadding * 2, height - sidePadding * 2, MeasureSpec.AT_MOST);
            DeviceScale.measureView(domainText, width - sidePadding * 2, height - sidePadding * 2, MeasureSpec.AT_MOST);
            DeviceScale.measureView(contentArea, width, height, MeasureSpec.EXACTLY);
            DeviceScale.measureView(countdown, countdownWidth, countdownHeight, MeasureSpec.AT_MOST);
        } else {
            // Landscape hides all text lines, the overlay and the countdown, and keeps only the
            // text container.
            titleText.setVisibility(View.GONE);
            bodyText.setVisibility(View.GONE);
            domainText.setVisibility(View.GONE);
            overlay.setVisibility(View.GONE);
            textContainer.setVisibility(View.VISIBLE);
            countdown.setVisibility(View.GONE);

            if (isWideLayout(width)) {
                contentArea.setVisibility(View.GONE);

                int secondaryMeasuredWidth = secondaryImage != null ? secondaryImage.getMeasuredWidth() : 0;

                // The wide text width is what remains beside the wider image, and it is used for
                // both bounds.
                int textWidth = width - DeviceScale.maxOf(secondaryMeasuredWidth, image.getMeasuredWidth());

                DeviceScale.measureView(textContainer, textWidth, textWidth, MeasureSpec.AT_MOST);
            } else {
                contentArea.setVisibility(View.VISIBLE);
                DeviceScale.measureView(textContainer, width, height, MeasureSpec.AT_MOST);
            }

            // The content area takes exactly the text container's measured size.
            DeviceScale.measureView(contentArea, textContainer.getMeasuredWidth(), textContainer.getMeasuredHeight(), MeasureSpec.EXACTLY);
        }

        // The sound button, icon button and ad label each get an exact square of their configured
        // size.
        DeviceScale.measureView(soundButton, soundButtonSize, soundButtonSize, MeasureSpec.EXACTLY);

        DeviceScale.measureView(iconButton, iconSize, iconSize, MeasureSpec.EXACTLY);
        DeviceScale.measureView(adLabel, adLabelSize, adLabelSize, MeasureSpec.EXACTLY);

        // The thumb is measured only when visible. Its label gets exactly the thumb's height and
        // at most the view's width, which keeps the centred row aligned. The progress bar is
        // always measured.
        if (thumb.getVisibility() == View.VISIBLE) {
            DeviceScale.measureView(thumb, thumbSize, thumbSize, MeasureSpec.EXACTLY);

            if (thumbLabel.getVisibility() == View.VISIBLE) {
                thumbLabel.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST),
                        MeasureSpec.makeMeasureSpec(thumb.getMeasuredHeight(), MeasureSpec.EXACTLY));
            }
        }

        DeviceScale.measureView(progressBar, thumbSize, thumbSize, MeasureSpec.EXACTLY);

        // The sound bar takes the full width at exactly soundContainerHeight.
        DeviceScale.measureView(soundContainer, width, soundContainerHeight, MeasureSpec.EXACTLY);
        DeviceScale.measureView(divider, width, height, MeasureSpec.AT_MOST);
        DeviceScale.measureView(footer, width, height, MeasureSpec.AT_MOST);

        setMeasuredDimension(width, height);
    }

    @Override
    public void setBanner(@NonNull BannerData banner) {
        // Without media, the method returns after the base call and leaves the sound controls as
        // they were.
        super.setBanner(banner);
        MediaContainer<VideoData> media = banner.getMedia();
        if (media == null) {
            return;
        }

        // Clicks on the sound button, the secondary image and the frame are all routed to this
        // layout.
        soundContainer.setVisibility(View.VISIBLE);
        soundButton.setVisibility(View.VISIBLE);
        soundButton.setOnClickListener(this);

        // The mute state picks both the icon and the content description ("sound_off" or
        // "sound_on").
        if (media.isMuted()) {
            soundButton.setImage(soundOffImage, false);
            soundButton.setContentDescription("sound_off");
        } else {
            soundButton.setImage(soundOnImage, false);
            soundButton.setContentDescription("sound_on");
        }

        thumb.setImageBitmap(thumbBitmap);
        // The thumb bitmap is applied and layoutState is reset to 0 for the new banner.
        layoutState = 0;

        if (secondaryImage != null) {
            secondaryImage.setOnClickListener(this);
        }

        imageFrame.setOnClickListener(this);

        MediaData image = media.getImage();
        MediaData placeholder = media.getPlaceholder();

        // The media size falls back step by step: image, then placeholder when either side is not
        // positive; e.g. image 0x0 with placeholder 640x360 gives 640x360.
        if (image != null) {
            mediaWidth = image.width;
            mediaHeight = image.height;
        }


        if ((mediaWidth <= 0 || mediaHeight <= 0) && placeholder != null) {
            mediaWidth = placeholder.width;
            mediaHeight = placeholder.height;
        }

        // If the size is still not positive, the ad size is used, and then its bitmap's pixel
        // size; with no ad size, the fields keep whatever the earlier steps left.
        if (mediaWidth <= 0 || mediaHeight <= 0) {
            AdSize adSize = banner.adSize;
            if (adSize != null) {
                mediaWidth = adSize.width;
                mediaHeight = adSize.height;

                if (mediaWidth <= 0 || mediaHeight <= 0) {
                    Bitmap bitmap = adSize.getBitmap();
                    if (bitmap != null) {
                        mediaWidth = bitmap.getWidth();
                        mediaHeight = bitmap.getHeight();
                    }
                }
            }
        }
    }
}

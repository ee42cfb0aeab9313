/*
 * Lays out an image banner in one of three arrangements chosen from the view's own size. In
 * portrait (width below height), the media sits on top, the call-to-action button sits at the
 * bottom and the texts are centred in the gap between them. In a wide landscape (per
 * isWideLayout), the text container sits to the right of the image. Any other landscape lets the
 * image cover the view and pins the text container to the bottom. onMeasure decides which texts
 * are visible and sizes every child, and onLayout reads those measured sizes, so a measure pass
 * must come first. setBanner hides the secondary image and the image frame after the base class
 * has filled in the banner.
 */
package com.my.target;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The constructor takes ready-made views and settings instead of the standard View constructors,
 * which is what this lint check would otherwise flag.
 */
@SuppressLint("ViewConstructor")
public class ImageBannerLayout extends BaseBannerLayout {

    public ImageBannerLayout(@NonNull View contentView, @NonNull View adLabelView, @NonNull BannerView.BannerViewListener bannerViewListener, @Nullable View backView, @NonNull BannerSettings bannerSettings, @NonNull Context context) {
        super(contentView, adLabelView, bannerViewListener, backView, bannerSettings, context);
    }

    /**
     * Portrait is tested first, so isWideLayout is only consulted when width is at least height.
     * Every branch reports control visibility through the listener, which must be a
     * BannerPresenter for the cast to succeed.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {

        final int width = r - l;
        final int height = b - t;
        // portrait: image on top, texts centered between image and button
        if (width < height) {
            DeviceScale.setTopLeft(textContainer, t, l);
            // The CTA spans the full width from 0 to r at its measured height, with its bottom
            // sidePadding above b.
            DeviceScale.layoutView(ctaButton, 0, b - sidePadding - ctaButton.getMeasuredHeight(), r, b - sidePadding);
            // The image is placed before the texts because its bottom edge, read below, is the top
            // of the gap the texts are centred in.
            DeviceScale.layoutView(image, l, t, r, b);

            // Total text height is half a padding plus the body, plus title and domain each with
            // one padding when visible; e.g. body 100 with a visible title of 80 and sidePadding
            // 48 gives 24+100+128 = 252.
            int textH = sidePadding / 2 + bodyText.getMeasuredHeight();
            if (titleText.getVisibility() == View.VISIBLE) {
                textH += titleText.getMeasuredHeight() + sidePadding;
            }
            if (domainText.getVisibility() == View.VISIBLE) {
                textH += domainText.getMeasuredHeight() + sidePadding;
            }

            // Each text is centred inside the padded width; e.g. width 1080, sidePadding 48, title
            // 600 wide: 48 + (1080 - 96 - 600) / 2 = 240.
            int titleX = sidePadding + (width - sidePadding * 2 - titleText.getMeasuredWidth()) / 2;
            int bodyX = sidePadding + (width - sidePadding * 2 - bodyText.getMeasuredWidth()) / 2;
            int domainX = sidePadding + (width - sidePadding * 2 - domainText.getMeasuredWidth()) / 2;

            int imageBottom = image.getBottom();
            // When the texts fit between the image and the CTA, they are centred in that gap; e.g.
            // image bottom 607, CTA top 1700, textH 252: deltaH = (1093 - 252) / 2 = 420, so the
            // texts start at 1027.
            if (textH < ctaButton.getTop() - imageBottom) {
                int deltaH = (ctaButton.getTop() - imageBottom - textH) / 2;
                int textY = imageBottom + deltaH;
                DeviceScale.setTopLeft(titleText, textY, titleX);
                DeviceScale.setTopLeft(bodyText, DeviceScale.maxOf(textY, titleText.getBottom() + sidePadding), bodyX);
                DeviceScale.setTopLeft(domainText, DeviceScale.maxOf(textY, titleText.getBottom() + sidePadding, bodyText.getBottom() + sidePadding), domainX);
            } else {
                // Otherwise the texts are stacked upward from the CTA: domain ends one padding
                // above it, and body ends one padding above the domain, or above the CTA when the
                // domain is hidden. The title is collapsed to an empty rect so it takes no space.
                DeviceScale.setBottomLeft(domainText, ctaButton.getTop() - sidePadding, domainX);

                int bodyBottom = domainText.getVisibility() == View.VISIBLE ? domainText.getTop() : ctaButton.getTop();
                DeviceScale.setBottomLeft(bodyText, bodyBottom - sidePadding, bodyX);
                titleText.layout(0, 0, 0, 0);
            }

            // The content area starts at the first text whose top is above 0. A collapsed title
            // has top 0 and is skipped, and the CTA top is the last fallback; the result is then
            // raised by one padding.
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
            int y = Math.min(contentArea.getTop(), image.getBottom());
            // The divider's bottom sits edgeOffset above whichever is higher, the content area or
            // the image bottom. Controls are shown only when the image overlaps the content area
            // by more than a tenth of its measured height; e.g. image bottom 607, content top 500,
            // height 607: 107 > 60.7, so they are shown.
            DeviceScale.setBottomLeft(divider, y - edgeOffset, edgeOffset);
            ((BannerPresenter) listener).setControlsVisible(image.getBottom() - contentArea.getTop() > (image.getMeasuredHeight() * 0.1));
            DeviceScale.setVerticalRange(countdown, height + countdownMargin, r + countdownMargin);
        } else if (isWideLayout(width)) {
            // The wide layout keeps the image at its measured width on the left at full height,
            // gives the text container the rest up to r, and collapses the overlay.
            DeviceScale.layoutView(image, l, t, l + image.getMeasuredWidth(), b);
            DeviceScale.layoutView(secondaryImage, l, t, l + (secondaryImage != null ? secondaryImage.getMeasuredWidth() : 0), b);
            textContainer.layout(image.getRight(), t, r, b);
            overlay.layout(0, 0, 0, 0);
            int x = Math.min(image.getLeft(), edgeOffset);
            // Both operands are equal, so the divider's bottom is height - edgeOffset, and its x
            // is never beyond edgeOffset.
            int y = Math.min(height - edgeOffset, height - edgeOffset);
            DeviceScale.setBottomLeft(divider, y, x);
            ((BannerPresenter) listener).setControlsVisible(false);
        } else {
            // The other landscape anchors the text container's bottom to the view height, lets
            // both images fill the view, matches the frame to the image, and puts the content area
            // at the text container's top-left.
            DeviceScale.setBottomLeft(textContainer, height, l);
            DeviceScale.layoutView(image, l, t, r, b);
            DeviceScale.layoutView(secondaryImage, l, t, r, b);
            imageFrame.layout(image.getLeft(), image.getTop(), image.getRight(), image.getBottom());
            overlay.layout(0, 0, 0, 0);
            DeviceScale.setTopLeft(contentArea, textContainer.getTop(), textContainer.getLeft());
            int x = Math.min(image.getLeft(), edgeOffset);
            int y = Math.min(contentArea.getTop(), image.getBottom()) - edgeOffset;
            DeviceScale.setBottomLeft(divider, y, x);
            ((BannerPresenter) listener).setControlsVisible(true);
        }

        // The corner badge is the icon button when it is visible and the ad label otherwise,
        // placed from t + edgeMargin and width - edgeMargin.
        View topView;
        if (iconButton.getVisibility() == View.VISIBLE) {
            topView = iconButton;
        } else {
            topView = adLabel;
        }

        DeviceScale.setVerticalBounds(topView, t + edgeMargin, width - edgeMargin);

        // The footer goes one padding below the lower of the icon button and ad label bottoms
        // (both counted whatever their visibility), and never above t + sidePadding.
        int y = DeviceScale.maxOf(t + sidePadding, iconButton.getBottom() + sidePadding, adLabel.getBottom() + sidePadding);
        DeviceScale.setVerticalBounds(footer, y, r - sidePadding);
    }

    /**
     * The view always takes the full sizes from both specs. The image is measured first because
     * the portrait title rule and the wide text width read its measured size.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);

        // mediaWidth and mediaHeight come from the banner; when either is not positive, the image
        // is bounded by the whole view.
        int imageWidth = mediaWidth;
        int imageHeight = mediaHeight;

        int resizeWidth = width;
        int resizeHeight = height;

        // fit the media into the view keeping its aspect ratio
        if (imageWidth > 0 && imageHeight > 0) {
            float ratio = (float) imageWidth / (float) imageHeight;
            // The scale is limited by whichever axis is smaller; e.g. view 1080x1920, media
            // 1280x720 (ratio 1.78): the width factor 0.84 is smaller, so the height becomes 1080
            // / 1.78 = 607.
            if (Math.min((float) width / (float) imageWidth, (float) height / (float) imageHeight) == ((float) width / (float) imageWidth) && ratio > 0) {
                resizeHeight = (int) ((float) width / ratio);
            } else {
                // E.g. view 1920x1080, media 720x1280 (ratio 0.5625): the height factor 0.84 is
                // smaller, so the width becomes 0.5625 * 1080 = 607.
                resizeWidth = (int) (ratio * (float) height);
            }
        }

        DeviceScale.measureView(image, resizeWidth, resizeHeight, MeasureSpec.AT_MOST);

        // The domain is made visible only when it has text; otherwise its visibility is left as it
        // was.
        if (width < height) {
            if (!TextUtils.isEmpty(domainText.getText())) {
                domainText.setVisibility(View.VISIBLE);
            }
            textContainer.setVisibility(View.VISIBLE);
            overlay.setVisibility(View.VISIBLE);
            contentArea.setVisibility(View.VISIBLE);
            countdown.setVisibility(View.VISIBLE);
            // The text container leaves room for the icon, and the overlay takes exactly the text
            // container's measured height, so the order of these two calls matters.
            DeviceScale.measureView(textContainer, width - iconSize, height, MeasureSpec.AT_MOST);
            DeviceScale.measureView(overlay, width, textContainer.getMeasuredHeight(), MeasureSpec.EXACTLY);

            // A tall image drops the title; e.g. height 1920 and image 1250: 1250 * 1.6 = 2000 >
            // 1920. The body is only ever made visible here, never hidden.
            if (image.getMeasuredHeight() * 1.6 > height) {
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

            // The CTA's width is fixed with room for a countdown on each side; e.g. 1080 - 96 - 2
            // * 120 = 744.
            ctaButton.measure(MeasureSpec.makeMeasureSpec(width - sidePadding * 2 - countdownWidth * 2, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height - sidePadding * 2, MeasureSpec.AT_MOST));

            DeviceScale.measureView(titleText, width - sidePadding * 2, height - sidePadding * 2, MeasureSpec.AT_MOST);
            DeviceScale.measureView(bodyText, width - sidePadding * 2, height - sidePadding * 2, MeasureSpec.AT_MOST);
            DeviceScale.measureView(domainText, width - sidePadding * 2, height - sidePadding * 2, MeasureSpec.AT_MOST);
            DeviceScale.measureView(contentArea, width, height, MeasureSpec.EXACTLY);
            DeviceScale.measureView(countdown, countdownWidth, countdownHeight, MeasureSpec.AT_MOST);
        } else {
            // Landscape hides every text line, the overlay and the countdown; only the text
            // container stays.
            titleText.setVisibility(View.GONE);
            bodyText.setVisibility(View.GONE);
            domainText.setVisibility(View.GONE);
            overlay.setVisibility(View.GONE);
            textContainer.setVisibility(View.VISIBLE);
            countdown.setVisibility(View.GONE);
            if (isWideLayout(width)) {
                contentArea.setVisibility(View.GONE);
                // The wide text width is what is left beside the wider of the two images, used for
                // both bounds.
                int secondaryWidth = secondaryImage != null ? secondaryImage.getMeasuredWidth() : 0;
                int textWidth = width - DeviceScale.maxOf(secondaryWidth, image.getMeasuredWidth());
                DeviceScale.measureView(textContainer, textWidth, textWidth, MeasureSpec.AT_MOST);
            } else {
                contentArea.setVisibility(View.VISIBLE);
                DeviceScale.measureView(textContainer, width, height, MeasureSpec.AT_MOST);
            }
            // The content area always takes exactly the text container's measured size.
            DeviceScale.measureView(contentArea, textContainer.getMeasuredWidth(), textContainer.getMeasuredHeight(), MeasureSpec.EXACTLY);
        }
        // The icon button is a square of exactly iconSize; the divider and footer are only bounded
        // by the view.
        DeviceScale.measureView(iconButton, iconSize, iconSize, MeasureSpec.EXACTLY);
        DeviceScale.measureView(divider, width, height, MeasureSpec.AT_MOST);
        DeviceScale.measureView(footer, width, height, MeasureSpec.AT_MOST);

        setMeasuredDimension(width, height);
    }

    @Override
    public void setBanner(@NonNull BannerData bannerData) {
        super.setBanner(bannerData);

        // The hiding runs after the base call so that it overrides any visibility the base class
        // set.
        if (secondaryImage != null) {
            secondaryImage.setVisibility(View.GONE);
        }

        imageFrame.setVisibility(View.GONE);
    }
}

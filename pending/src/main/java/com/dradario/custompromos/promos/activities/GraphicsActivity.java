/*
 * Shows a full-screen promo image loaded from a URL and reports how the user left it through
 * finishWithResult: the close button and the back key give RESULT_CANCELED, and tapping the image
 * opens the promo link and gives 4541. onCreate sets the orientation, inflates the layout from
 * getLayoutId and wires both click listeners. onStart reads the image URL and hands it to the
 * image loader once the callback receives PromoDependencies. onStop calls disposables.a() on the
 * same object that collected the work started in onStart and onPromoClicked. Subclasses change the
 * behaviour by overriding getLayoutId and the click hooks.
 */
package com.dradario.custompromos.promos.activities;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.dradario.custompromos.IdResources;
import com.dradario.custompromos.LayoutResources;
import com.dradario.custompromos.core.PromoDependencies;
import com.dradario.custompromos.core.image.DefaultImageLoader;
import com.dradario.custompromos.core.navigation.LinkOpener;
import com.dradario.promo.crosspromo.model.PromoLink;

import h.b.p.a;
import h.b.q.e_2;

public class GraphicsActivity extends PromoActivity {

    /**
     * Each key is the canonical class name plus a suffix, e.g.
     * "com.dradario.custompromos.promos.activities.GraphicsActivity.Url"; subclasses that read
     * EXTRA_URL use this same GraphicsActivity-based key.
     */
    public static final String EXTRA_IMAGE_URL = GraphicsActivity.class.getCanonicalName() + ".ImageUrl",
            EXTRA_URL = GraphicsActivity.class.getCanonicalName() + ".Url",
            EXTRA_PROMO_PARAMS = GraphicsActivity.class.getCanonicalName() + ".PromoParams",
            EXTRA_PROMO_NAME = GraphicsActivity.class.getCanonicalName() + ".PromoName",
            EXTRA_ORIENTATION = GraphicsActivity.class.getCanonicalName() + ".Orientation";

    /**
     * Package-private, unlike closeButton, so other classes in this package can reach it.
     */
    ImageView contentView;

    private ImageView closeButton;

    private final a disposables = new a();

    protected int getLayoutId() {
        return LayoutResources.activity_graphics;
    }

    protected void onCloseButtonClicked() {
        finishWithResult(Activity.RESULT_CANCELED);
    }

    /**
     * The link extras are read only when the callback runs; the link is then opened using the link
     * handling from the promo config, and the activity finishes with 4541.
     */
    protected void onPromoClicked() {
        disposables.c(promoDependencies().r(new e_2<PromoDependencies>() {
            @Override
            public void a(PromoDependencies promo) throws Exception {
                Intent intent = getIntent();
                String url = intent.getStringExtra(EXTRA_URL);
                String promoName = intent.getStringExtra(EXTRA_PROMO_NAME);
                LinkOpener.open(promo.promoConfig().linkHandling(), GraphicsActivity.this, new PromoLink(promoName, url));
                finishWithResult(4541);
            }
        }));
    }

    protected void setCloseButtonVisible(boolean visible) {
        closeButton.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onBackPressed() {
        finishWithResult(Activity.RESULT_CANCELED);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Log.d("GraphicsActivity", "onCreate");
        super.onCreate(savedInstanceState);
        androidx.constraintlayout.motion.widget.a.H(this);
        androidx.constraintlayout.motion.widget.a.G(this);
        // Orientation extra values 1, 7, 9 and 12 request sensor portrait; any other value,
        // including the -1 used when the extra is missing, requests sensor landscape.
        int orientation = getIntent().getIntExtra(EXTRA_ORIENTATION, -1);
        switch (orientation) {
            case 1:
            case 7:
            case 9:
            case 12:
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
                break;
            default:
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                break;
        }
        // The layout comes from the overridable getLayoutId, so every subclass layout must contain
        // the contentView and buttonClose ids looked up below.
        setContentView(getLayoutId());
        contentView = findViewById(IdResources.contentView);
        closeButton = findViewById(IdResources.buttonClose);
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPromoClicked();
            }
        });
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCloseButtonClicked();
            }
        });

        // Sets a default so the caller sees RESULT_CANCELED if the activity ends without a call to
        // finishWithResult.
        setResult(RESULT_CANCELED);
    }

    @Override
    protected void onDestroy() {
        Log.d("GraphicsActivity", "onDestroy");
        super.onDestroy();
    }

    @Override
    public void onStart() {
        Log.d("GraphicsActivity", "onStart");
        super.onStart();
        // Runs on every start, so after onStop has called disposables.a(), returning to the
        // activity makes the load call again.
        final String imageUrl = getIntent().getStringExtra(EXTRA_IMAGE_URL);
        disposables.c(promoDependencies().r(new e_2<PromoDependencies>() {
            @Override
            public void a(PromoDependencies promo) throws Exception {
                ((DefaultImageLoader) promo.imageLoader()).load(imageUrl, new ContentImageCallback(GraphicsActivity.this));
            }
        }));
    }

    @Override
    protected void onStop() {
        Log.d("GraphicsActivity", "onStop");
        super.onStop();
        disposables.a();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Repeats the G call from onCreate each time the window regains focus.
        if (hasFocus) {
            androidx.constraintlayout.motion.widget.a.G(this);
        }
    }
}

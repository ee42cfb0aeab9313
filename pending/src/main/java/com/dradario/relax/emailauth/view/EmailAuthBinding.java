/*
 * Holds typed references to all views of the email auth layout, found once at inflation so callers
 * skip repeated lookups. The constructor is private, so inflate is the only way to build an
 * instance. inflate inflates the layout, optionally attaches it, then looks up seventeen child
 * views by id in a fixed order. The first missing view stops the lookups and throws a
 * NullPointerException naming its id, so any binding that is returned has every field non-null.
 * getRoot and getRootLayout both hand back the same ConstraintLayout, typed two ways.
 */
package com.dradario.relax.emailauth.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dradario.relax.resources2.LayoutResources;
import com.dradario.relax.resources2.ViewIds;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * View binding for the email auth layout.
 * <br><b>Layout root:</b> androidx.constraintlayout.widget.ConstraintLayout
 * <br><b>Layout parent name:</b> fragment_email_auth
 */
public final class EmailAuthBinding implements ViewBinding {

    /**
     * Top view of the inflated layout, kept under its concrete ConstraintLayout type; getRoot and
     * getRootLayout both return this one object.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    //region : Fields [public] :

    /**
     * ImageButton view.
     * <br><b>Layout parent name:</b> btn_back_email_auth
     */
    @NonNull
    public final AppCompatImageButton backButton;

    /**
     * Button view.
     * <br><b>Layout parent name:</b> btn_sign_up_email_auth
     */
    @NonNull
    public final AppCompatButton signUpButton;

    /**
     * EditText view.
     * <br><b>Layout parent name:</b> et_email_email_auth
     */
    @NonNull
    public final TextInputEditText emailInput;

    /**
     * EditText view.
     * <br><b>Layout parent name:</b> et_name_email_auth
     */
    @NonNull
    public final TextInputEditText nameInput;

    /**
     * EditText view.
     * <br><b>Layout parent name:</b> et_new_password_email_auth
     */
    @NonNull
    public final TextInputEditText newPasswordInput;

    /**
     * FrameLayout view.
     * <br><b>Layout parent name:</b> fl_loading_email_auth
     */
    @NonNull
    public final FrameLayout loadingContainer;

    /**
     * ImageView view.
     * <br><b>Layout parent name:</b> iv_bg_email_auth
     */
    @NonNull
    public final ImageView backgroundImage;

    /**
     * ProgressBar view.
     * <br><b>Layout parent name:</b> pb_loading_email_auth
     */
    @NonNull
    public final ProgressBar loadingProgress;

    /**
     * Space view.
     * <br><b>Layout parent name:</b> space_bottom_email_auth
     */
    @NonNull
    public final Space bottomSpace;

    /**
     * Space view.
     * <br><b>Layout parent name:</b> space_top_email_auth
     */
    @NonNull
    public final Space topSpace;

    /**
     * TextInputLayout view.
     * <br><b>Layout parent name:</b> til_email_email_auth
     */
    @NonNull
    public final TextInputLayout emailLayout;

    /**
     * TextInputLayout view.
     * <br><b>Layout parent name:</b> til_name_email_auth
     */
    @NonNull
    public final TextInputLayout nameLayout;

    /**
     * TextInputLayout view.
     * <br><b>Layout parent name:</b> til_password_email_auth
     */
    @NonNull
    public final TextInputLayout passwordLayout;

    /**
     * Toolbar view.
     * <br><b>Layout parent name:</b> toolbar_email_auth
     */
    @NonNull
    public final Toolbar toolbar;

    /**
     * TextView view.
     * <br><b>Layout parent name:</b> tv_error_email_auth
     */
    @NonNull
    public final TextView errorText;

    /**
     * TextView view.
     * <br><b>Layout parent name:</b> tv_terms_email_auth
     */
    @NonNull
    public final TextView termsText;

    /**
     * TextView view.
     * <br><b>Layout parent name:</b> tv_title_email_auth
     */
    @NonNull
    public final TextView titleText;
    //endregion : Fields [public] :

    //region : Constructor :
    private EmailAuthBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull AppCompatImageButton backButton,
            @NonNull AppCompatButton signUpButton,
            @NonNull TextInputEditText emailInput,
            @NonNull TextInputEditText nameInput,
            @NonNull TextInputEditText newPasswordInput,
            @NonNull FrameLayout loadingContainer,
            @NonNull ImageView backgroundImage,
            @NonNull ProgressBar loadingProgress,
            @NonNull Space bottomSpace,
            @NonNull Space topSpace,
            @NonNull TextInputLayout emailLayout,
            @NonNull TextInputLayout nameLayout,
            @NonNull TextInputLayout passwordLayout,
            @NonNull Toolbar toolbar,
            @NonNull TextView errorText,
            @NonNull TextView termsText,
            @NonNull TextView titleText) {
        // The constructor only stores references; inflate is its sole caller and has already
        // checked every argument for null before reaching here.
        this.rootLayout = rootLayout;
        this.backButton = backButton;
        this.signUpButton = signUpButton;
        this.emailInput = emailInput;
        this.nameInput = nameInput;
        this.newPasswordInput = newPasswordInput;
        this.loadingContainer = loadingContainer;
        this.backgroundImage = backgroundImage;
        this.loadingProgress = loadingProgress;
        this.bottomSpace = bottomSpace;
        this.topSpace = topSpace;
        this.emailLayout = emailLayout;
        this.nameLayout = nameLayout;
        this.passwordLayout = passwordLayout;
        this.toolbar = toolbar;
        this.errorText = errorText;
        this.termsText = termsText;
        this.titleText = titleText;
    }
    //endregion : Constructor :

    //region : Functions [public, static] :

    @NonNull
    public static EmailAuthBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent,
                                           boolean attachToParent) {
        // Inflating with attachToRoot false makes inflate return the layout's own top view rather
        // than parent; when parent is non-null its layout params are still applied to that view,
        // and attaching, if asked for, is done by hand below so the returned view stays the layout
        // root.
        View root = inflater.inflate(LayoutResources.fragment_email_auth, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly; with false, parent only supplies layout params and may be null.
        if (attachToParent) {
            // After this the root is a child of parent, but the binding still wraps the inflated
            // root, not parent.
            parent.addView(root);
        }
        // viewId is reassigned just before each lookup, so whenever a lookup comes back null it
        // still holds the id that failed, and the error after the nested checks can name that
        // view.
        int viewId;

        // Views are looked up in a fixed order, each check guarding the next; the first missing
        // view ends the chain, so views after it are never looked up. Each cast assumes the found
        // view has the declared type and would throw ClassCastException otherwise.
        viewId = ViewIds.btn_back_email_auth;
        // findViewById searches root and all its descendants, so a view nested at any depth in the
        // layout is found.
        AppCompatImageButton backButton = (AppCompatImageButton) root.findViewById(viewId);
        // A null here means the layout has no view with that id; control then falls out of every
        // enclosing if to the error at the end.
        if (backButton != null) {
            viewId = ViewIds.btn_sign_up_email_auth;
            AppCompatButton signUpButton = (AppCompatButton) root.findViewById(viewId);
            if (signUpButton != null) {
                viewId = ViewIds.et_email_email_auth;
                TextInputEditText emailInput = (TextInputEditText) root.findViewById(viewId);
                if (emailInput != null) {
                    viewId = ViewIds.et_name_email_auth;
                    TextInputEditText nameInput = (TextInputEditText) root.findViewById(viewId);
                    if (nameInput != null) {
                        viewId = ViewIds.et_new_password_email_auth;
                        TextInputEditText newPasswordInput = (TextInputEditText) root.findViewById(viewId);
                        if (newPasswordInput != null) {
                            viewId = ViewIds.fl_loading_email_auth;
                            FrameLayout loadingContainer = (FrameLayout) root.findViewById(viewId);
                            if (loadingContainer != null) {
                                viewId = ViewIds.iv_bg_email_auth;
                                ImageView backgroundImage = (ImageView) root.findViewById(viewId);
                                if (backgroundImage != null) {
                                    viewId = ViewIds.pb_loading_email_auth;
                                    ProgressBar loadingProgress = (ProgressBar) root.findViewById(viewId);
                                    if (loadingProgress != null) {
                                        viewId = ViewIds.space_bottom_email_auth;
                                        Space bottomSpace = (Space) root.findViewById(viewId);
                                        if (bottomSpace != null) {
                                            viewId = ViewIds.space_top_email_auth;
                                            Space topSpace = (Space) root.findViewById(viewId);
                                            if (topSpace != null) {
                                                viewId = ViewIds.til_email_email_auth;
                                                TextInputLayout emailLayout = (TextInputLayout) root.findViewById(viewId);
                                                if (emailLayout != null) {
                                                    viewId = ViewIds.til_name_email_auth;
                                                    TextInputLayout nameLayout = (TextInputLayout) root.findViewById(viewId);
                                                    if (nameLayout != null) {
                                                        viewId = ViewIds.til_password_email_auth;
                                                        TextInputLayout passwordLayout = (TextInputLayout) root.findViewById(viewId);
                                                        if (passwordLayout != null) {
                                                            viewId = ViewIds.toolbar_email_auth;
                                                            Toolbar toolbar = (Toolbar) root.findViewById(viewId);
                                                            if (toolbar != null) {
                                                                viewId = ViewIds.tv_error_email_auth;
                                                                TextView errorText = (TextView) root.findViewById(viewId);
                                                                if (errorText != null) {
                                                                    viewId = ViewIds.tv_terms_email_auth;
                                                                    TextView termsText = (TextView) root.findViewById(viewId);
                                                                    if (termsText != null) {
                                                                        viewId = ViewIds.tv_title_email_auth;
                                                                        TextView titleText = (TextView) root.findViewById(viewId);
                                                                        if (titleText != null) {
                                                                            // Only reached when all seventeen lookups succeeded;
                                                                            // casting root to ConstraintLayout assumes the
                                                                            // layout's top element is one, otherwise a
                                                                            // ClassCastException is thrown here.
                                                                            return new EmailAuthBinding((ConstraintLayout) root, backButton, signUpButton, emailInput, nameInput, newPasswordInput, loadingContainer, backgroundImage, loadingProgress, bottomSpace, topSpace, emailLayout, nameLayout, passwordLayout, toolbar, errorText, termsText, titleText);
                                                                        }

                                                                    }

                                                                }

                                                            }

                                                        }

                                                    }

                                                }

                                            }

                                        }

                                    }

                                }

                            }

                        }

                    }

                }

            }

        }
        // Reached only when a lookup returned null. Example: if the name TextInputLayout is
        // missing, the chain passes the first eleven checks, fails the twelfth, viewId still
        // equals ViewIds.til_name_email_auth, and getResourceName turns it into its full
        // package:type/entry name for the message.
        String missingId = root.getResources().getResourceName(viewId);
        // Throwing rather than returning null means inflate never yields a partly filled binding;
        // the message is the fixed prefix followed by the resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    //endregion : Functions [public, static] :

    //region : Functions [public] :

    @NonNull
    public ConstraintLayout getRootLayout() {
        // Same object as getRoot, but typed as ConstraintLayout so callers can use its constraint
        // APIs without a cast.
        return rootLayout;
    }

    /**
     * Fulfils the ViewBinding contract, which types the root as a plain View.
     */
    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
    //endregion : Functions [public] :

}

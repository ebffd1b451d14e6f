/*
 * Shows a user message as a dialog and carries out the action chosen from it.
 * Companion.createIntent parcels the UserMessage under "KEY_MESSAGE". onCreate reads it back,
 * builds a Dagger component whose SystemMessageModule holds it, injects the presenter, then
 * attaches this activity as the presenter's view. The two View callbacks showFullscreenDialog and
 * showTextAndImageDialog copy message fields into the dialog arguments. Each also gives the dialog
 * the same two click objects that getPrimaryClicks and getSecondaryClicks return. navigateTo and
 * openUrl are the exits: the first goes back to NavigationActivity and the second fires a VIEW
 * intent.
 */
package com.elnevex.android.feature.systemmessage;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.FragmentManager;

import base.BaseActivity;

import com.elnevex.android.ElneVexApplication;
import com.elnevex.android.feature.navigation.NavigationActivity;
import com.elnevex.android.feature.navigation.domain.model.NavigationBundle;
import com.elnevex.network.retrofit.UserMessage;

import databinding.ActivitySystemMessageBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import messaging.SystemMessageFullscreenDialog;
import messaging.SystemMessageModule;
import messaging.SystemMessageTextAndImageDialog;

public final class SystemMessageActivity extends BaseActivity implements SystemMessagePresenter.View {

    public static final Companion companion = new Companion(null);
    /**
     * Set by the Dagger inject call in injectMessage and read through getPresenter, which throws
     * while the field is still null.
     */
    public SystemMessagePresenter presenter;
    private final bk.b_2 primaryClicks;
    private final bk.b_2 secondaryClicks;

    {
        // Both objects are created once in the instance initializer, before onCreate. Every dialog
        // shown here and every caller of getPrimaryClicks or getSecondaryClicks therefore holds
        // the same two instances.
        bk.b_2 primary = bk.b_2.n0();
        Intrinsics.checkNotNullExpressionValue(primary, "create(...)");
        this.primaryClicks = primary;
        bk.b_2 secondary = bk.b_2.n0();
        Intrinsics.checkNotNullExpressionValue(secondary, "create(...)");
        this.secondaryClicks = secondary;
    }

    private final void injectMessage() {
        DaggerSystemMessageComponent.Builder builder = DaggerSystemMessageComponent.builder()
                .appComponent(ElneVexApplication.getApplicationComponent());
        // The activity cannot work without its message. If the intent lacks "KEY_MESSAGE",
        // checkNotNull throws before any injection happens.
        Parcelable parcelableExtra = getIntent().getParcelableExtra("KEY_MESSAGE");
        Intrinsics.checkNotNull(parcelableExtra);
        UserMessage userMessage = (UserMessage) parcelableExtra;
        builder.systemMessageModule(new SystemMessageModule(userMessage)).build().inject(this);
    }

    @Override 
    protected void onCreate(Bundle bundle) {
        // Injection must come first so the presenter field is set when attachView runs below;
        // otherwise getPresenter throws.
        injectMessage();
        super.onCreate(bundle);
        getPresenter().attachView(this);
    }

    @Override 
    public ActivitySystemMessageBinding inflateBinding() {
        ActivitySystemMessageBinding binding = ActivitySystemMessageBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return binding;
    }

    @Override 
    public void showFullscreenDialog(UserMessage userMessage) {
        Intrinsics.checkNotNullParameter(userMessage, "message");
        // The fullscreen form passes the background image URL and no description. The
        // text-and-image form passes the markup description and no background. All other keys are
        // the same in both.
        SystemMessageFullscreenDialog dialog = new SystemMessageFullscreenDialog();
        Bundle bundle = new Bundle();
        bundle.putString("system_message title", userMessage.getTitle());
        bundle.putString("system_message_image", userMessage.getTemplate().getImageUrl());
        bundle.putString("system_message_background", userMessage.getTemplate().getBackgroundImageUrl());
        bundle.putString("system_message_button_text", userMessage.getTemplate().getButtonText());
        bundle.putString("system_message_button_colour", userMessage.getTemplate().getButtonColour());
        bundle.putString("system_message_destination", userMessage.getDestination());
        bundle.putString("system_message_destination_url", userMessage.getDestinationUrl());
        bundle.putString("system_message_category", userMessage.getCategory());
        bundle.putString("system_message_secondary_destination", userMessage.getSecondaryDestination());
        dialog.setArguments(bundle);
        // The dialog gets this activity's own instances rather than new ones, so the dialog and
        // the callers of getPrimaryClicks and getSecondaryClicks share the same objects.
        dialog.setPrimaryClicks(this.primaryClicks);
        dialog.setSecondaryClicks(this.secondaryClicks);
        FragmentManager manager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(manager, "getSupportFragmentManager(...)");
        // Each dialog kind has its own tag, so the two can be told apart in the fragment manager.
        dialog.show(manager, "SystemMessageDialogFullscreen");
    }

    @Override 
    public void showTextAndImageDialog(UserMessage userMessage) {
        Intrinsics.checkNotNullParameter(userMessage, "message");
        SystemMessageTextAndImageDialog dialog = new SystemMessageTextAndImageDialog();
        Bundle bundle = new Bundle();
        bundle.putString("system_message title", userMessage.getTitle());
        bundle.putString("system_message_description", userMessage.getTemplate().getMarkupMessage());
        bundle.putString("system_message_image", userMessage.getTemplate().getImageUrl());
        bundle.putString("system_message_button_text", userMessage.getTemplate().getButtonText());
        bundle.putString("system_message_button_colour", userMessage.getTemplate().getButtonColour());
        bundle.putString("system_message_destination", userMessage.getDestination());
        bundle.putString("system_message_destination_url", userMessage.getDestinationUrl());
        bundle.putString("system_message_category", userMessage.getCategory());
        bundle.putString("system_message_secondary_destination", userMessage.getSecondaryDestination());
        dialog.setArguments(bundle);
        dialog.setPrimaryClicks(this.primaryClicks);
        dialog.setSecondaryClicks(this.secondaryClicks);
        FragmentManager manager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(manager, "getSupportFragmentManager(...)");
        dialog.show(manager, "SystemMessageDialogTextAndImage");
    }

    @Override 
    public ej.m_2 getPrimaryClicks() {
        return this.primaryClicks;
    }

    @Override 
    public ej.m_2 getSecondaryClicks() {
        return this.secondaryClicks;
    }

    @Override 
    public void navigateTo(NavigationBundle navigationBundle) {
        Intrinsics.checkNotNullParameter(navigationBundle, "navigationBundle");
        // CLEAR_TOP together with SINGLE_TOP reuses an existing NavigationActivity in the task.
        // Activities above it, this one included, are finished, and that instance receives the
        // intent in onNewIntent instead of being recreated.
        startActivity(NavigationActivity.companion.createIntentWithBundle(this, navigationBundle).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
    }

    @Override 
    public void openUrl(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        // The URL is used as given. If no installed app handles the VIEW intent, startActivity
        // throws ActivityNotFoundException.
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
        startActivity(intent);
    }

    @Override
    public SystemMessagePresenter getPresenter() {
        SystemMessagePresenter currentPresenter = this.presenter;
        if (currentPresenter != null) {
            return currentPresenter;
        }
        // This line is reached only if injection never set the field. The call throws
        // UninitializedPropertyAccessException, so the return null after it never runs.
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        public final Intent createIntent(Context context, UserMessage userMessage) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(userMessage, "message");
            // Uses the same key that injectMessage reads back; the message travels through its
            // Parcelable implementation.
            Intent putExtra = new Intent(context, SystemMessageActivity.class).putExtra("KEY_MESSAGE", userMessage);
            Intrinsics.checkNotNullExpressionValue(putExtra, "putExtra(...)");
            return putExtra;
        }
    }
}

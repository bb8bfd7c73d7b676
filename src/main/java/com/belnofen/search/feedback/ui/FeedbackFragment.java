/*
 * Collects a name, contact and message from a bound form, sends them with
 * ShareRequests.getShareRequest().sendFeedback, and reacts to the result through EventBus events.
 * A tap on the submit button checks that name and content are non-empty, shows loadingDialog and
 * sends the request tagged with getRequestTag(). The result comes back in onEvent as a
 * "feedbackSuccess" or "feedbackError" event whose data is the message to toast. loadingDialog
 * links the two: initLoadingDialog must create it before any click, and onEvent dismisses it on
 * either outcome.
 */
package com.belnofen.search.feedback.ui;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.View;

import com.belnofen.search.R;
import com.belnofen.search.common.ui.base.BaseBindingFragment;
import com.belnofen.search.databinding.FeedbackLayoutBinding;
import com.belnofen.search.ui.component.dialog.LoadingDialog;
import com.belnofen.search.via.business.services.ShareRequests;

import java.util.Objects;

import lib.mvp.rx.core.event.Event;
import lib.mvp.rx.core.event.EventBus;
import lib.util.common.ui.toast.ToastUtils;

public class FeedbackFragment extends BaseBindingFragment<FeedbackLayoutBinding>
    implements View.OnClickListener {

    public static FeedbackFragment newInstance() {

        return new FeedbackFragment();
    }

    /**
     * Created in initLoadingDialog; onClick calls isAdded on it without a null check, so that hook
     * has to run before the submit button can be tapped.
     */
    private LoadingDialog loadingDialog;


    @Override
    protected int getLayoutRes() {
        return R.layout.feedback_layout;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void markReady() {
        ready = true;
    }

    @Override
    protected void bindClickListeners() {
        binding.submitButton.setOnClickListener(this);
    }

    @Override
    protected void initLoadingDialog() {

        loadingDialog = LoadingDialog.newInstance();
    }

    @Override
    protected String[] getPermissions() {
        return null;
    }

    @Override
    protected void registerEvents() {
        EventBus.register(this);
    }

    @Override
    protected void unregisterEvents() {
        EventBus.unregister(this);
    }

    @Override
    public void onRestoreState(Bundle savedInstanceState) {

    }

    @Override
    public void onSaveState(Bundle outState) {

    }

    public FragmentManager getChildManager() {

        return getChildFragmentManager();
    }

    @Override
    public boolean isLazyLoad() {

        return false;
    }

    @Override
    public void onEvent(Event event) {

        // The event type is cast to String, and both branches use the event data as the toast
        // text; any other type matches no case and has no effect.
        switch ((String) event.getType()) {

            case "feedbackSuccess":

                if(null != loadingDialog) {

                    loadingDialog.dismiss();
                }

                ToastUtils.show((String) event.getData());
                binding.nameInput.setText(null);
                binding.contactInput.setText(null);
                binding.contentInput.setText(null);

                // The inputs are cleared before the host activity's back action closes the page,
                // so a success leaves no text behind in the form.
                getHostActivity().onBackPressed();
                break;
            case "feedbackError":

                if(null != loadingDialog) {

                    loadingDialog.dismiss();
                }

                ToastUtils.show((String) event.getData());
                break;
        }
    }

    @Override
    public void onClick(View view) {

        if(view.getId() == R.id.submit_button) {

            // Contact is optional and is read only after validation. Name and content must each be
            // non-empty, but TextUtils.isEmpty only tests length, so a single space passes.
            String name = Objects.requireNonNull(binding.nameInput.getText()).toString();
            String content = Objects.requireNonNull(binding.contentInput.getText()).toString();
            if(TextUtils.isEmpty(name) || TextUtils.isEmpty(content)) {

                ToastUtils.show(R.string.feedback_input_empty);
            }
            else if (!loadingDialog.isAdded()) {

                // The dialog is added at once and stays up until a feedbackSuccess or
                // feedbackError event arrives; a tap while it is up sends nothing again.
                loadingDialog.showNow(getChildManager(), loadingDialog.getClass().getName());
                String contact = Objects.requireNonNull(binding.contactInput.getText()).toString();
                ShareRequests.getShareRequest().sendFeedback(this, name, content, contact, getRequestTag());
            }
        }
    }
}

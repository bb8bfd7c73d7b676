/*
 * A dialog fragment that takes a query and hands it to a controller, which decides whether the
 * dialog closes. Dagger first builds the layout view, the binding is made from that view, and only
 * then are the other fields injected. onViewCreated wires those fields into views and listeners,
 * registers the presenter and loads the model type; onDestroyView unregisters the presenter.
 * Typing drives the suggestions: empty text shows the hot words, and other text asks the
 * controller for keywords, which come back through showKeywords. The dialog is also its own
 * lifecycle provider, pushing CREATE and DESTROY into a subject that requests can bind to.
 */
package com.belnofen.search.browser.ui.dialog;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.belnofen.search.R;
import com.belnofen.search.core.view.dialog.base.DialogComponent;
import com.belnofen.search.dagger.module.dialog.DialogHelperModule;
import com.belnofen.search.dagger.module.dialog.DialogPresenterModule;
import com.belnofen.search.dagger.module.dialog.DialogViewModule;
import com.belnofen.search.databinding.DialogBinding;
import com.belnofen.search.db.entity.ModelType;
import com.belnofen.search.di.component.dialog.DaggerDialogComponent;
import com.belnofen.search.mvp.dialog.DialogView;
import com.belnofen.search.mvp.dialog.impl.DialogController;
import com.belnofen.search.mvp.dialog.impl.DialogHelper;
import com.belnofen.search.mvp.dialog.impl.DialogPresenter;
import com.belnofen.search.tips.popup.ChipPopupWindow;
import com.belnofen.search.via.repertory.adapter.recyclerview.KeywordsRecyclerViewAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

/**
 * The search dialog: a URL is opened, other text is searched on every model of the chosen type.
 * It suggests keywords while typing, lists the stored keywords and the hot words, and offers the
 * model types in a chip window. The views and lists are injected each time its view is made.
 */
public class SearchDialog extends DialogFragment
        implements DialogComponent, DialogView, TextWatcher, View.OnClickListener,
        TextView.OnEditorActionListener, BaseQuickAdapter.OnItemClickListener,
        KeywordsRecyclerViewAdapter.OnKeywordActionListener, ChipPopupWindow.OnChipSelectedListener {

    /**
     * Holds the latest lifecycle event. Only CREATE and DESTROY are pushed, so a stream bound
     * until another event, such as PAUSE, is never ended by this subject.
     */
    private final BehaviorSubject<FragmentEvent> lifecycleSubject = BehaviorSubject.create();

    /**
     * A new binding is made in each onCreateView; it is null before the first one.
     */
    private DialogBinding binding;

    /**
     * The URL shown in the input when the dialog opens.
     */
    private String url;

    /**
     * The type the next query runs on; kept while the dialog is closed.
     */
    private ModelType modelType;

    //The suggestions, or the hot words while the input is empty.
    private KeywordsRecyclerViewAdapter suggestionAdapter;

    /**
     * showHistory clears and refills this injected list, and submit passes it to the controller.
     */
    ArrayList<String> keywords;
    KeywordsRecyclerViewAdapter keywordsAdapter;
    /**
     * The suggestion list shows this list while the input is empty.
     */
    ArrayList<String> hotWords;
    /**
     * labelTexts gives the text for the label at the same index, so it must be at least as long as
     * labels.
     */
    ArrayList<String> labelTexts;
    ArrayList<TextView> labels;
    /**
     * These two layout managers must be different objects, because a layout manager can serve only
     * one RecyclerView.
     */
    LinearLayoutManager suggestionLayoutManager;
    LinearLayoutManager keywordsLayoutManager;
    ChipPopupWindow modelWindow;
    Runnable keyboardRunnable;
    DialogController controller;
    DialogHelper helper;
    DialogPresenter presenter;

    public void show(FragmentManager manager, String tag, String url) {
        // Stored before show so that onViewCreated can put it in the input.
        this.url = url;
        show(manager, tag);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Emitted so that requests bound to this fragment's lifecycle end at the matching DESTROY.
        lifecycleSubject.onNext(FragmentEvent.CREATE);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A new component on each call gives this view, its binding and every injected field fresh
        // objects.
        DaggerDialogComponent component = DaggerDialogComponent.builder()
                .dialogViewModule(new DialogViewModule(this))
                .dialogHelperModule(new DialogHelperModule(this))
                .dialogPresenterModule(new DialogPresenterModule(this))
                .build();
        // The lists and the keyboard runnable read the binding, so it is made before injection.
        binding = DataBindingUtil.bind(component.view());
        component.inject(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each label shows its text and, when clicked, inserts that text into the input through
        // the helper.
        for (int i = 0; i < labels.size(); i++) {
            labels.get(i).setText(labelTexts.get(i));
            labels.get(i).setOnClickListener(this);
        }
        // The suggestion list starts on the hot-word list itself, and afterTextChanged swaps back
        // to that same list whenever the input is emptied.
        suggestionAdapter = new KeywordsRecyclerViewAdapter(hotWords);
        suggestionAdapter.setOnItemClickListener(this);
        binding.keywordsView.setLayoutManager(suggestionLayoutManager);
        binding.keywordsView.setAdapter(suggestionAdapter);
        keywordsAdapter.addHeaderView(View.inflate(getContext(), R.layout.search_keywords_header, null));
        keywordsAdapter.setListener(this);
        keywordsAdapter.setOnItemClickListener(this);
        binding.historyView.setLayoutManager(keywordsLayoutManager);
        binding.historyView.setAdapter(keywordsAdapter);
        modelWindow.setListener(this);
        binding.modelTypeButton.setOnClickListener(this);
        binding.clearButton.setOnClickListener(this);
        binding.submitButton.setOnClickListener(this);
        binding.inputView.setOnEditorActionListener(this);
        binding.inputView.addTextChangedListener(this);
        // The text listener is already added, so setting the text fires afterTextChanged: a
        // non-empty URL loads keywords at once, and a null URL leaves the input empty and shows
        // the hot words. selectAll lets the first keystroke replace the URL.
        binding.inputView.setText(url);
        binding.inputView.selectAll();
        // Registered here and unregistered in onDestroyView, so the presenter listens only while
        // this view exists.
        presenter.register();
        // The stored type is kept, or the first stored type is taken.
        controller.loadModelType(modelType);
        // Posted so the runnable runs after the view is attached, not during view creation.
        binding.inputView.post(keyboardRunnable);
    }

    @Override
    public void onDestroyView() {
        presenter.unregister();
        // Dismissed so the popup does not outlive the view it drops down from.
        modelWindow.dismiss();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Ends streams bound with bindUntilEvent(DESTROY) or bindToLifecycle.
        lifecycleSubject.onNext(FragmentEvent.DESTROY);
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        // Views are compared by identity with the binding's views; any other clicked view is one
        // of the labels, cast to TextView.
        if (view == binding.submitButton) {
            submit();
        } else if (view == binding.clearButton) {
            controller.cleanInput();
        } else if (view == binding.modelTypeButton) {
            controller.showModelWindow();
        } else {
            helper.insert(((TextView) view).getText());
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the keyboard's search action submits. Returning false for any other action lets it
        // keep its default handling.
        if (actionId != EditorInfo.IME_ACTION_SEARCH)
            return false;
        submit();
        return true;
    }

    private void submit() {
        // The trimmed text, the current type (which may be null) and the stored keywords go to the
        // controller. The dialog closes only when the controller returns true.
        if (controller.submit(binding.inputView.getText().toString().trim(), modelType, keywords))
            dismiss();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Serves both lists: the text is read from the data of whichever adapter was clicked, at
        // the given position.
        controller.selectKeyword((String) adapter.getData().get(position));
    }

    /**
     * The clear button of the stored keywords.
     */
    @Override
    public void onAction() {
        controller.cleanKeywords();
    }

    @Override
    public void onSelect(ModelType modelType) {
        controller.loadModelType(modelType);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Empty text shows the hot words without asking the controller.
        if (TextUtils.isEmpty(s)) {
            suggestionAdapter.setNewData(hotWords);
        } else {
            controller.loadKeywords(s.toString());
        }
    }

    @Override
    public void showKeywords(List<String> keywords) {
        suggestionAdapter.setNewData(keywords);
    }

    @Override
    public void showHistory(List<String> keywords) {
        // The list is cleared and refilled rather than replaced, so the injected list stays the
        // one that submit passes on.
        this.keywords.clear();
        this.keywords.addAll(keywords);
        keywordsAdapter.setNewData(keywords);
    }

    @Override
    public void showModelWindow() {
        View anchor = binding.getRoot();
        // Drops the window from the dialog's root, offset by the root's full width and height.
        modelWindow.showAsDropDown(anchor, anchor.getWidth(), anchor.getHeight());
    }

    @Override
    public void showModelType(ModelType modelType) {
        // Stored so the next submit uses it. A null type shows the no-type text instead of a name.
        this.modelType = modelType;
        binding.modelTypeButton.setText(null == modelType ? getString(R.string.search_no_type) : modelType.getName());
        modelWindow.dismiss();
    }

    @Override
    public String getRequestTag() {
        // Every instance returns the same tag, the class's simple name.
        return getClass().getSimpleName();
    }

    @Override
    public EditText getInputView() {
        return binding.inputView;
    }

    @Override
    public DialogView getMvpView() {
        return this;
    }

    @Override
    public ViewDataBinding getBinding() {
        return binding;
    }

    @NonNull
    @Override
    public Observable<FragmentEvent> lifecycle() {
        // hide keeps callers from pushing their own events into the subject.
        return lifecycleSubject.hide();
    }

    @NonNull
    @Override
    public <T> LifecycleTransformer<T> bindUntilEvent(@NonNull FragmentEvent event) {
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    @NonNull
    @Override
    public <T> LifecycleTransformer<T> bindToLifecycle() {
        return RxLifecycleAndroid.bindFragment(lifecycleSubject);
    }
}

/*
 * Opens the model screen from entry 1 of the main screen's menu and checks each change through
 * both the visible list and the database. Types are read ordered by Sort and a type's models by
 * Index, the orders the lists must show. Drags go straight to the list's ItemTouchHelper callback,
 * and dialogs and edit pages are reached through the fragment shown in R.id.modelContainer.
 */
package com.belnofen.search.via.ui.activity;

import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.belnofen.search.R;
import com.belnofen.search.browser.fragment.ModelEditFragment;
import com.belnofen.search.browser.fragment.ModelsFragment;
import com.belnofen.search.common.db.dao.ModelTableDao;
import com.belnofen.search.common.db.dao.ModelTypeTableDao;
import com.belnofen.search.common.view.layout.TitleView;
import com.belnofen.search.core.db.dao.ModelDao;
import com.belnofen.search.core.db.dao.ModelTypeDao;
import com.belnofen.search.databinding.ModelEditBinding;
import com.belnofen.search.db.entity.Model;
import com.belnofen.search.db.entity.ModelType;
import com.belnofen.search.ui.browser.dialog.ModelTypeDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import toolkit.framework.app.AppPreferences;

import static com.belnofen.search.via.ui.activity.MenuScreens.click;
import static com.belnofen.search.via.ui.activity.MenuScreens.data;
import static com.belnofen.search.via.ui.activity.MenuScreens.idle;
import static com.belnofen.search.via.ui.activity.MenuScreens.row;
import static com.belnofen.search.via.ui.activity.MenuScreens.snackbarAction;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The model screen as the main screen's menu opens it, on the model types and models imported at
 * the first start.
 */
@RunWith(RobolectricTestRunner.class)
public class ModelActivityTest {

    private final MenuScreens screens = new MenuScreens();
    private ModelActivity models;

    @Before
    public void setUp() {
        screens.start();
        models = screens.openFromMenu(1, ModelActivity.class);
    }

    @After
    public void tearDown() {
        screens.stop();
    }

    @Test
    public void typesListShowsTheStoredTypesInOrder() {
        assertTrue(types().size() > 2);
        // The list shows the stored types in Sort order, and row 0's R.id.titleText carries the
        // first name.
        assertEquals(names(types()), names(data(list())));
        assertEquals(types().get(0).getName(), text(0));
    }

    @Test
    public void dragSavesTheNewOrderOfTypes() {
        // Downward: every row's stored number follows, not only those from the drop position on.
        List<String> expected = names(types());
        // With types A, B, C the expected order becomes B, A, C.
        expected.add(1, expected.remove(0));
        drag(0, 1);
        assertEquals(expected, names(types()));
        // Both the stored Sort order and the adapter data must follow the drop.
        assertEquals(expected, names(data(list())));
    }

    @Test
    public void addingAndEditingATypeThroughTheDialogIsStored() {
        int count = types().size();
        String edited = types().get(0).getName();
        // An edit left with Back, then the shared dialog shown again for a new type.
        click(list(), 0, R.id.ck);
        dialog().getDialog().cancel();
        idle();
        // R.id.bu opens the same dialog for a new type; its name field must be empty, not holding
        // the cancelled edit's name.
        models.findViewById(R.id.bu).performClick();
        idle();
        assertEquals("", ((EditText) dialog().getView().findViewById(R.id.nameInput)).getText().toString());
        saveDialog("News");
        // Adding keeps the edited type and adds exactly one.
        assertEquals(count + 1, types().size());
        assertTrue(names(types()).contains("News"));
        assertTrue(names(types()).contains(edited));
        assertEquals(names(types()), names(data(list())));

        String first = types().get(0).getName();
        click(list(), 0, R.id.ck);
        // The edit dialog is filled with the row's current name.
        assertEquals(first, ((EditText) dialog().getView().findViewById(R.id.nameInput)).getText().toString());
        saveDialog("Renamed");
        assertEquals("Renamed", types().get(0).getName());
        // Renaming keeps the type at position 0 and the count unchanged.
        assertEquals(count + 1, types().size());
        assertEquals("Renamed", text(0));
    }

    @Test
    public void deletingATypeConfirmedInTheSnackbarRemovesIt() {
        List<String> expected = names(types());
        // R.id.cj on row 1 shows a snackbar naming that type; its action confirms the delete.
        click(list(), 1, R.id.cj);
        assertEquals("Delete the type " + expected.get(1) + "?",
                ((TextView) models.findViewById(android.support.design.R.id.snackbar_text)).getText().toString());
        snackbarAction(models).performClick();
        idle();
        expected.remove(1);
        assertEquals(expected, names(types()));
        assertEquals(expected, names(data(list())));
    }

    @Test
    public void tappingATypeOpensItsModels() {
        ModelType type = types().get(1);
        // A child id of 0 clicks the whole row, which shows ModelsFragment for that type.
        click(list(), 1, 0);
        assertTrue(shown() instanceof ModelsFragment);
        // The title view's second child carries the type's name.
        assertEquals(type.getName(), ((TextView) ((TitleView) models.findViewById(R.id.titleView)).getChildAt(1)).getText().toString());
        assertEquals(descriptions(models(type)), descriptions(data(list())));
        // The type has models, so the comparison above is not between two empty lists.
        assertFalse(models(type).isEmpty());
    }

    @Test
    public void modelsListReordersAndDeletesAModel() {
        ModelType type = openModels();
        List<String> expected = descriptions(models(type));
        // Dragging the first row to the last: A, B, C becomes B, C, A.
        expected.add(expected.remove(0));
        drag(0, expected.size() - 1);
        assertEquals(expected, descriptions(models(type)));

        // Deleting row 0 (B in that example) leaves C, A in both the database and the list.
        click(list(), 0, R.id.cj);
        snackbarAction(models).performClick();
        idle();
        expected.remove(0);
        assertEquals(expected, descriptions(models(type)));
        assertEquals(expected, descriptions(data(list())));
    }

    @Test
    public void addingAndEditingAModelStoresItUnderTheType() {
        ModelType type = openModels();
        int count = models(type).size();
        // R.id.bt opens ModelEditFragment for a new model.
        models.findViewById(R.id.bt).performClick();
        idle();
        // After the save the container shows ModelsFragment again, with one more model.
        saveEdit("Added");
        assertTrue(shown() instanceof ModelsFragment);
        assertEquals(count + 1, models(type).size());
        assertTrue(descriptions(models(type)).contains("Added"));
        assertEquals(descriptions(models(type)), descriptions(data(list())));

        Model first = models(type).get(0);
        // Clicking a whole model row opens its edit page with the description filled in.
        click(list(), 0, 0);
        assertEquals(first.getDescription(), edit().descriptionInput.getText().toString());
        saveEdit("Edited");
        // Editing keeps the model at Index position 0 and the count unchanged.
        assertEquals("Edited", models(type).get(0).getDescription());
        assertEquals(count + 1, models(type).size());
        assertTrue(shown() instanceof ModelsFragment);
    }

    @Test
    public void editPagesBackButtonReturnsToTheList() {
        openModels();
        // R.id.ck on a model row also opens ModelEditFragment.
        click(list(), 0, R.id.ck);
        assertTrue(shown() instanceof ModelEditFragment);
        // The edit page's first title child returns to the models list without finishing the
        // activity.
        edit().titleView.getChildAt(0).performClick();
        idle();
        assertTrue(shown() instanceof ModelsFragment);
        assertFalse(models.isFinishing());
    }

    @Test
    public void tipsLinkOpensTheTipsPage() {
        openModels();
        click(list(), 0, 0);
        edit().tipsView.performClick();
        // The tips view starts WebActivity, which is then built from that intent.
        Intent tips = shadowOf(models).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), tips.getComponent().getClassName());
        WebActivity page = screens.open(WebActivity.class, tips);
        // The WebView is the content view's first child.
        WebView web = (WebView) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("file:///android_asset/tips.html", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void typesListBackButtonClosesTheScreen() {
        ((TitleView) models.findViewById(R.id.titleView)).getChildAt(0).performClick();
        idle();
        // On the types list, the title view's first child finishes the screen.
        assertTrue(models.isFinishing());
    }

    // ---- shared steps ----

    private RecyclerView list() {
        return models.findViewById(R.id.recyclerView);
    }

    private Fragment shown() {
        // Whichever of the screen's pages is in R.id.modelContainer at the moment.
        return models.getSupportFragmentManager().findFragmentById(R.id.modelContainer);
    }

    private String text(int position) {
        return ((TextView) row(list(), position).findViewById(R.id.titleText)).getText().toString();
    }

    private ModelType openModels() {
        // The type is read before the click so the caller knows whose models are shown.
        ModelType type = types().get(0);
        click(list(), 0, 0);
        return type;
    }

    /**
     * Drags a row by its handle from one place to another, as ItemTouchHelper reports it.
     */
    private void drag(int from, int to) {
        RecyclerView list = list();
        // ItemTouchHelper is the list's first item decoration; its callback is read from the
        // private mCallback field.
        ItemTouchHelper.Callback callback = ReflectionHelpers.getField(list.getItemDecorationAt(0), "mCallback");
        RecyclerView.ViewHolder dragged = list.findViewHolderForAdapterPosition(from);
        // A long click on the R.id.cn handle starts the drag; onMoved reports the move and
        // clearView ends it, as when the finger lifts.
        row(list, from).findViewById(R.id.cn).performLongClick();
        callback.onMoved(list, dragged, from, list.findViewHolderForAdapterPosition(to), to, 0, 0);
        callback.clearView(list, dragged);
        idle();
    }

    private DialogFragment dialog() {
        // The dialog lives in the shown fragment's child fragment manager, tagged with
        // ModelTypeDialog's class name.
        return (DialogFragment) shown().getChildFragmentManager().findFragmentByTag(ModelTypeDialog.class.getName());
    }

    private void saveDialog(String name) {
        idle();
        DialogFragment dialog = dialog();
        ((EditText) dialog.getView().findViewById(R.id.nameInput)).setText(name);
        dialog.getView().findViewById(R.id.saveButton).performClick();
        idle();
        // A save that goes through dismisses the dialog.
        assertFalse(dialog.isAdded());
    }

    private ModelEditBinding edit() {
        return ((ModelEditFragment) shown()).binding;
    }

    private void saveEdit(String description) {
        assertTrue(shown() instanceof ModelEditFragment);
        edit().descriptionInput.setText(description);
        // Both fields are filled; the name is a URL template with %s, like the names the query
        // step writes.
        edit().nameInput.setText("about:blank#%s");
        // The title view's third child saves.
        edit().titleView.getChildAt(2).performClick();
        idle();
    }

    private static List<ModelType> types() {
        return ((ModelTypeDao) AppPreferences.get(ModelType.class)).queryBuilder()
                .orderAsc(ModelTypeTableDao.Properties.Sort).list();
    }

    private static List<Model> models(ModelType type) {
        return ((ModelDao) AppPreferences.get(Model.class)).queryBuilder()
                .where(ModelTableDao.Properties.ParentId.eq(type.getParentId()))
                .orderAsc(ModelTableDao.Properties.Index).list();
    }

    private static List<String> names(List<?> types) {
        List<String> names = new ArrayList<>();
        // Casts each element, so adapter data typed as List<?> can be passed too.
        for (Object type : types) names.add(((ModelType) type).getName());
        return names;
    }

    private static List<String> descriptions(List<?> models) {
        List<String> descriptions = new ArrayList<>();
        for (Object model : models) descriptions.add(((Model) model).getDescription());
        return descriptions;
    }
}

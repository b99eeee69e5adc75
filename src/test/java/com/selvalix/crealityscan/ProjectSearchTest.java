/*
 * Drives the main page's search button through to the search screen and checks what each query
 * returns. A partial name lists only the matching project, while an unknown name and an empty
 * field both list nothing. Tapping a hit opens the project display with that project. The two
 * projects are written before the main page is built so that the main list and the search can both
 * find them. Each search is followed by TestProjects.settle so the work behind the searching
 * dialog is done before the list is read.
 */
package com.selvalix.crealityscan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.selvalix.crealityscan.ui.MainPageActivity;
import com.selvalix.crealityscan.ui.ProjectDisplayActivity;
import com.selvalix.crealityscan.ui.ProjectSearchActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.scanconfig.ModelListAdapter;
import bean.ProjectBean;

/**
 * The main page's search: the search screen lists the projects whose name holds the text.
 */
@RunWith(RobolectricTestRunner.class)
public class ProjectSearchTest {

    @Before
    public void setUp() {
        TestProjects.phone();
    }

    @Test
    public void searchListsMatchesAndOpensTheHit() throws Exception {
        TestProjects.project("Project_1", "Chair", "26/01/01 10:00", "Obj", "Mesh.stl");
        TestProjects.project("Project_2", "Table", "26/01/02 10:00", "Obj", "Mesh.stl");
        MainPageActivity main = ProjectActionsTest.openMain().get();
        main.binding.mainPagerHeader.llSearchModel.performClick();
        // The tap starts the search screen through an intent, so the test takes the queued intent
        // and builds that activity from it.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(ProjectSearchActivity.class.getName(), intent.getComponent().getClassName());
        ProjectSearchActivity search = Robolectric.buildActivity(ProjectSearchActivity.class, intent).setup().get();
        EditText field = search.binding.llSearchHeader.etSearchModelName;

        field.setText("Cha");
        search.binding.llSearchHeader.ivSearchModel.performClick();
        // The dialog is up right after the tap and gone only after settle, so the search runs off
        // the click's own call.
        assertTrue(search.searchingDialog.isShowing());
        TestProjects.settle();
        assertFalse(search.searchingDialog.isShowing());
        // "Cha" matches "Chair" but not "Table".
        assertEquals(List.of("Chair"), ProjectActionsTest.names(search.searchAdapter.items));
        assertEquals(View.GONE, search.binding.clResultNullInfo.getVisibility());

        field.setText("Sofa");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TestProjects.settle();
        assertEquals(0, search.searchAdapter.getItemCount());
        assertEquals(View.VISIBLE, search.binding.clResultNullInfo.getVisibility());

        // An empty query lists nothing rather than every project.
        field.setText("");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TestProjects.settle();
        assertEquals(0, search.searchAdapter.getItemCount());

        field.setText("Tab");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TestProjects.settle();
        assertEquals(View.GONE, search.binding.clResultNullInfo.getVisibility());
        // The list is measured and laid out by hand so a view holder exists for position 0;
        // without layout findViewHolderForAdapterPosition returns null.
        search.binding.rvSearchModel.measure(0, 0);
        search.binding.rvSearchModel.layout(0, 0, 1080, 1920);
        ((ModelListAdapter.ViewHolder) search.binding.rvSearchModel.findViewHolderForAdapterPosition(0))
                .binding.modelListCardView.performClick();
        Intent display = shadowOf(search).getNextStartedActivity();
        assertEquals(ProjectDisplayActivity.class.getName(), display.getComponent().getClassName());
        // The chosen project travels as a serializable extra under the key "objectBean".
        assertEquals("Table", ((ProjectBean) display.getSerializableExtra("objectBean")).name);

        search.binding.llSearchHeader.tvCancel.performClick();
        assertTrue(search.isFinishing());
    }
}

/*
 * Inflates each listed view binding against a Robolectric context, which fails if a layout lacks a
 * view its binding requires, then checks how bind reports a missing view.
 */
package com.calraren.pythonide.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BindingsTest {

    /**
     * Inflater over the Robolectric application, so each layout resolves the app's own resources.
     */
    final LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());

    @Test
    public void eachBindingInflatesItsLayoutAndBindNamesTheFirstMissingView() {
        ProjectRvItemBinding row = ProjectRvItemBinding.inflate(inflater);
        // The row layout itself hides the unlock button.
        assertEquals(View.GONE, row.buttonUnlockProject.getVisibility());
        LayoutBottomSheetThemesBinding themes = LayoutBottomSheetThemesBinding.inflate(inflater);
        // The theme spinner is a direct child of the sheet's root.
        assertSame(themes.getRoot(), themes.spinnerEditorThemes.getParent());
        LayoutProSubscriptionBinding.inflate(inflater);
        ListSubscriptionBenefitsBinding.inflate(inflater);
        ListSubscriptionBenefitsItemsBinding.inflate(inflater);
        ListSubscriptionInstructionsBinding.inflate(inflater);
        PromptConfirmDeleteBinding.inflate(inflater);
        PromptConfirmExitBinding.inflate(inflater);
        PromptSubscriptionAtStartingBinding.inflate(inflater);
        PromptSubscriptionBinding.inflate(inflater);
        SimpleListItemSearchBinding.inflate(inflater);

        // With project_id and project_name gone, only the first of them in bind's order is named.
        ((ViewGroup) row.projectId.getParent()).removeView(row.projectId);
        ((ViewGroup) row.projectName.getParent()).removeView(row.projectName);
        try {
            // bind reports a missing view as a NullPointerException whose message gives the full
            // resource name in package:id/name form.
            ProjectRvItemBinding.bind(row.getRoot());
            fail();
        } catch (NullPointerException e) {
            assertEquals("Missing required view with ID: com.calraren.pythonide:id/project_id", e.getMessage());
        }
    }
}

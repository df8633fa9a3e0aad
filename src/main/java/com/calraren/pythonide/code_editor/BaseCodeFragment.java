package com.calraren.pythonide.code_editor;

import androidx.fragment.app.Fragment;

/**
 * Base of the fragments that ViewPagerFragmentAdapter shows on a project's pages.
 */
public abstract class BaseCodeFragment extends Fragment {
}

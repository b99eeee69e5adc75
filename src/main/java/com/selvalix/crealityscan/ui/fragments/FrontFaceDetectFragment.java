/*
 * Declares a fragment on FragmentFrontFaceDetectBinding and ScanViewModel whose back, observe and
 * view-setup hooks are all empty, so back presses are ignored and nothing is observed or wired.
 */
package com.selvalix.crealityscan.ui.fragments;

import com.selvalix.crealityscan.databinding.FragmentFrontFaceDetectBinding;

import app.ui.listeners.BaseFragment;

import app.viewmodel.ScanViewModel;

public class FrontFaceDetectFragment extends BaseFragment<FragmentFrontFaceDetectBinding, ScanViewModel> {
    @Override
    public void onBackPressed() {
    }

    @Override
    public void observeViewModel() {

    }

    @Override
    public void initViews() {

    }
}

/*
 * Lists a profile's document notes in the shared list fragment and offers a floating menu to add a
 * note, take a picture or upload a file. The profile id must be in the arguments under
 * "profile-id" before the view is built, and it is passed on when opening the note screen. A
 * FilePicker created in onAttach receives the activity results, permission results and saved
 * state, and for results the presenter is cast to the picker's presenter interface.
 */
package com.dranonor.android.module.documents;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.letsbewell.android.R;

import butterknife.BindView;
import butterknife.OnClick;

import com.dranonor.android.DranonorApplication;
import com.dranonor.android.analytics.AnalyticsScreenNameEnum;
import com.dranonor.android.external.fab.FloatingActionMenu;
import com.dranonor.android.module.common.file.file.FilePicker;
import com.dranonor.android.module.common.items.ItemPresenter;
import com.dranonor.android.module.common.list.AbstractListFragment;
import com.dranonor.android.mvp.fragment.RequiresPresenter;
import com.dranonor.android.network.model.documents.DocumentNote;

import java.util.List;

/**
 * Lists the documents of a profile; the menu adds notes, pictures and files.
 */
@RequiresPresenter(presenter = DocumentListPresenter.class)
public class DocumentListFragment extends AbstractListFragment<DocumentNote, DocumentListView,
        DocumentListPresenter> implements
        FilePicker.FilePickerCallback, DocumentListView {
    /**
     * Set in onCreateView, so it is null before the view is first created.
     */
    private String profileId;
    @BindView(R.id.cb_document_menu)
    protected FloatingActionMenu mMenu;
    /**
     * Created in onAttach, so the result, permission and state callbacks below depend on attach
     * having run.
     */
    private FilePicker filePicker;

    @Override
    public AnalyticsScreenNameEnum getScreenName() {
        return AnalyticsScreenNameEnum.DOCUMENT_LIST;
    }

    @Override
    protected DocumentListAdapter createAdapter(List<DocumentNote> data) {
        // The presenter must also implement ItemPresenter, or this cast throws when the first
        // non-empty result arrives.
        return new DocumentListAdapter(data, this, (ItemPresenter) getPresenter());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //noinspection unchecked
        filePicker.handleActivityResult(this, (FilePicker.FilePickerPresenter) getPresenter(), requestCode,
                resultCode, data);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection happens before the FilePicker is created.
        DranonorApplication.from(context).getComponent().injectDocumentsFragment(this);
        filePicker = new FilePicker(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        // set patient id
        if (arguments == null || !arguments.containsKey("profile-id")) {
            // Failing here, before inflation, means the fragment cannot be shown without a
            // profile.
            throw new IllegalArgumentException("No patient in arguments");
        }
        profileId = arguments.getString("profile-id");

        return super.onCreateView(inflater, container, savedInstanceState);

    }

    @OnClick
    @SuppressWarnings("UnusedParameters")
    protected void onMenuClicked(View view) {
        // Each action closes the menu before acting; clicks from any other id fall through and do
        // nothing.
        switch (view.getId()) {
            case R.id.cb_document_action_add_note:
                mMenu.close(false);
                DocumentRouter
                        .NoteRouteBuilder.create(profileId, false)
                        .start(view.getContext());

                break;
            case R.id.cb_document_action_take_picture:
                mMenu.close(false);
                filePicker.takePicture(this);
                break;
            case R.id.cb_document_action_upload_file:
                mMenu.close(false);
                filePicker.uploadFile(this);
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[]
            grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        filePicker.handlePermissionsResult(getActivity(), permissions, grantResults);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The picker's state is saved alongside the fragment's and restored in
        // onViewStateRestored.
        filePicker.saveState(outState);
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        filePicker.restoreState(savedInstanceState);
    }

    @Override
    public String getTitle() {
        return getString(R.string.cb_healthinfo_records_documents_list_title);
    }

    @Override
    public int getEmptyIconResId() {
        return R.drawable.cb_healthinfo_records_documents_empty;
    }

    @Override
    public String getEmptyText() {
        return getString(R.string.cb_healthinfo_records_documents_showall_list_empty_text);
    }

    @Override
    public Object getHeaderItem() {
        // Returns null, so no header item is supplied for this list.
        return null;
    }

    @SuppressWarnings("RedundantMethodOverride")
    @Override
    protected int getLayoutResId() {
        // This layout must carry the base list's RecyclerView id and the menu ids, since those
        // lookups are required and throw if missing.
        return R.layout.fragment_document_list;
    }
}

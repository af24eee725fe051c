/*
 * Shows a list of photos one page at a time and returns their file paths to the caller as an
 * activity result. initViews wires the toolbar, the snapping RecyclerView with its scroll
 * listener, the delete and add-photo buttons, and then handles the launching intent. Picker
 * results come back through onActivityResult, and pressing back returns every photo in the adapter
 * via returnSelectedPaths.
 */
package ru.pelrafen.ui.main.playgrounds.add.gallery;

import ru.pelrafen.R;
import utils.ExceptionLogger;

import adapters.MultiTypeAdapter;

import app.listeners.ViewClickHandler;
import app.listeners.PhotoUploadCallback;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.gallery.GalleryCallback;
import app.gallery.GalleryListener;
import galleryview.GalleryView;

import picker.ActivityCallback;

import paging.DefaultRecyclerPaging;
import paging.SnapNotifyBehavior;

import ru.pelrafen.data.model.local.PhotoModel;
import ru.pelrafen.ui.base.view.BaseActivity;

public final class GalleryActivity extends BaseActivity implements GalleryView {
    public static final int defaultIndex = 0;

    /**
     * Created in initViews; it is still null if a result arrives earlier, which onActivityResult
     * checks for.
     */
    public ActivityCallback imagePicker;
    public int selectedPositions;
    /**
     * Must be set before getGalleryAdapter, returnSelectedPaths or updateCounter run, or they
     * throw UninitializedPropertyAccessException.
     */
    public MultiTypeAdapter galleryAdapter;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_gallery;
    }

    @Override
    public final void initViews(Bundle savedInstanceState) {
        ((Toolbar)this.findViewById(R.id.galleryToolbar)).setNavigationOnClickListener(new ViewClickHandler(11, GalleryActivity.this));

        this.imagePicker = (new ActivityCallback(this)).build();
        ((RecyclerView)this.findViewById(R.id.apl_user_comment_title)).setAdapter(this.getGalleryAdapter());

        // PagerSnapHelper makes a fling settle on a single item; this same helper instance is also
        // given to the scroll listener below.
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        GalleryListener ref = new GalleryListener(GalleryActivity.this);
        SnapNotifyBehavior mode = SnapNotifyBehavior.NOTIFY_ON_SCROLL;
        RecyclerView recyclerView = (RecyclerView)this.findViewById(R.id.apl_user_comment_title);
        Intrinsics.checkNotNullParameter(recyclerView, "<this>");
        snapHelper.attachToRecyclerView(recyclerView);
        recyclerView.addOnScrollListener(new DefaultRecyclerPaging(snapHelper, mode, ref));

        ExceptionLogger.setClickAction((AppCompatImageView)this.findViewById(R.id.btnDeleteFriend), new GalleryCallback(GalleryActivity.this, 1));
        ExceptionLogger.setClickAction((AppCompatButton)this.findViewById(R.id.btnAddPhoto), new GalleryCallback(GalleryActivity.this, 2));
        Intent intent = this.getIntent();
        GalleryCallback intentHandler = new GalleryCallback(GalleryActivity.this, 0);
        // The intent is handled last, after the adapter and listeners are wired; a null intent is
        // skipped.
        if(intent != null) {
            intentHandler.invoke(intent);
        }
    }

    public final MultiTypeAdapter getGalleryAdapter() {
        MultiTypeAdapter multiTypeAdapter = this.galleryAdapter;
        if(multiTypeAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("galleryAdapter");
            throw null;
        }
        return multiTypeAdapter;
    }

    /**
     * Collects each PhotoModel's file path in adapter order: two photos give a two-element String
     * array under the extra bundle_images, and an empty adapter gives an empty array. It then
     * finishes with -1, which is Activity.RESULT_OK.
     */
    public final void returnSelectedPaths() {
        List items = (List) this.getGalleryAdapter().items;
        ArrayList paths = new ArrayList();
        for(Object element: items) {
            File file = ((PhotoModel)element).getFile();
            String path;
            if(file != null) {
                path = file.getPath();
            }
            else {
                path = null;
            }
            // Throws if any item has no file, so the returned array never holds a null path.
            Intrinsics.checkNotNull(path);
            paths.add(path);
        }
        Intent intent = new Intent();
        Object[] selected = paths.toArray(new String[0]);
        intent.putExtra("bundle_images", (String[])selected);
        this.setResult(-1, intent);
        this.finish();
    }

    /**
     * Shows a 1-based position against the adapter size: position 0 with 5 items passes 1 and 5 to
     * the gallery_counter format.
     */
    public final void updateCounter(int position) {
        AppCompatTextView counterView = (AppCompatTextView)this.findViewById(R.id.tvGalleryCounter);
        String str = this.getString(R.string.gallery_counter, new Object[]{position + 1, this.getGalleryAdapter().getItemCount()});
        counterView.setText(str);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ActivityCallback callback = this.imagePicker;
        // Before initViews there is no picker, so the result is dropped after the superclass has
        // seen it.
        if(callback != null) {
            callback.handleResult(requestCode, resultCode, data, this, new PhotoUploadCallback(2, this));
        }
    }

    @Override
    public final void onBackPressed() {
        this.returnSelectedPaths();
    }
}

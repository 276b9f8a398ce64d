/*
 * Shows a zoomable PhotoView above a horizontal thumbnail strip built from the image files in the
 * app's media folder. The strip's items are FileSizeFormatter entries whose selected flag marks
 * the photo on display. The "more" button fires a pick intent through a launcher registered in
 * onCreate. The result is re-encoded as a PNG in the same folder and appended as the new
 * selection. delCurrentPhoto removes the selected entry and its file, then moves the selection to
 * a neighbour. The adapter and pick intent are created lazily on first access.
 */
package com.solroto.magnifier.module.photo;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.clean.presenter.CoroutineUtils;
import support.common.feature.photo.thumbnail.FileSizeFormatter;
import support.common.feature.photo.thumbnail.ThumbnailBinder;
import app.core.StringDecoder;
import support.platform.image.ImageLoader;

import com.github.chrisbanes.photoview.PhotoView;
import com.solroto.adsdk.widget.RadiusTextView;
import com.solroto.base.binding.BindingFragment;
import com.ixnovik.adapter.AppAdapter;
import com.ixnovik.magnifier.databinding.MfFragmentPicScaleBinding;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PicScaleFragment extends BindingFragment<MfFragmentPicScaleBinding> {
    private ActivityResultLauncher<Intent> pickLauncher;
    /**
     * Lazily holds the thumbnail adapter, built on first access from ThumbnailBinder, so the strip
     * and all list operations share one instance.
     */
    private final Lazy thumbnailAdapter$delegate;
    /**
     * Lazily holds the Intent from PickIntentProvider, built once and reused for every launch.
     */
    private final Lazy pickIntent$delegate;

    public PicScaleFragment() {
        final class ThumbnailAdapterFactory extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return PicScaleFragment.this.appAdapter(ThumbnailBinder.INSTANCE);
            }

            public ThumbnailAdapterFactory() {
                super(0);
            }
        }
        thumbnailAdapter$delegate = CoroutineUtils.lazy(new ThumbnailAdapterFactory());
        pickIntent$delegate = CoroutineUtils.lazy(PickIntentProvider.INSTANCE);
    }

    /**
     * 新增一张图片到列表
     */
    private final void addSelectData(String path) {
        // The new photo is shown before the list changes, so the big view updates even if the list
        // update below fails.
        setCurrentPhoto(path);
        List data = getThumbnailAdapter().getData();
        Iterator iterator = data.iterator();
        int index = 0;
        // Finds the first selected entry; for example, with [A, B(selected), C] the loop stops at
        // index 1, and with no selection index becomes -1.
        while (true) {
            if (!iterator.hasNext()) {
                index = -1;
                break;
            }
            Object item = iterator.next();
            if (item instanceof FileSizeFormatter && ((FileSizeFormatter) item).selected) {
                break;
            }
            index++;
        }
        if (!data.isEmpty() && index >= 0 && index < data.size()) {
            ((FileSizeFormatter) data.get(index)).selected = false;
            getThumbnailAdapter().notifyItemChanged(index);
        }
        getThumbnailAdapter().addData(new FileSizeFormatter(path, true));
        PicScaleFragment fragment = this;
        // The scroll is posted to run later on the UI thread, after this method has finished
        // adding the item.
        getBinding().rvThumbnail.post(() -> scrollThumbnailsToEnd(fragment, data));
    }

    private static final void scrollThumbnailsToEnd(PicScaleFragment fragment, List list) {
        fragment.getBinding().rvThumbnail.scrollToPosition(list.size());
    }

    private final Intent getPickIntent() {
        return (Intent) pickIntent$delegate.getValue();
    }

    private final AppAdapter getThumbnailAdapter() {
        return (AppAdapter) thumbnailAdapter$delegate.getValue();
    }

    // 把选中的图片保存为 PNG 后加入列表
    private static final void onPickResult(PicScaleFragment fragment, ActivityResult result) {
        // -1 is Activity.RESULT_OK; a cancelled pick does nothing.
        if (result.getResultCode() == -1) {
            try {
                ContentResolver contentResolver = fragment.requireContext().getContentResolver();
                Intent data = result.getData();
                File dir = null;
                // Decodes the full picked image into memory from the returned content URI.
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(contentResolver, data == null ? null : data.getData());
                Context context = fragment.requireContext();
                File[] externalMediaDirs = context.getExternalMediaDirs();
                File mediaDir;
                // The folder is the app_name subfolder of the first external media directory,
                // falling back to the internal files directory when there is none or it could not
                // be created. This matches the folder onViewCreated lists, so saved picks reappear
                // on the next launch.
                if (externalMediaDirs.length == 0) {
                    mediaDir = null;
                } else {
                    mediaDir = externalMediaDirs[0];
                }
                if (mediaDir != null) {
                    dir = new File(mediaDir, context.getResources().getString(com.jinshi.jz.R.string.app_name));
                    dir.mkdirs();
                }
                if (dir == null || !dir.exists()) {
                    dir = context.getFilesDir();
                }
                // The name is the current time in a decoded date pattern plus a decoded suffix, so
                // two picks within the same formatted time unit target the same file.
                File file = new File(dir,
                        new SimpleDateFormat(StringDecoder.decode(""), Locale.CHINA)
                        .format(Long.valueOf(System.currentTimeMillis())) + StringDecoder.decode(""));
                if (bitmap == null) {
                    // A null bitmap jumps to the outer catch, so nothing is saved or added to the
                    // list.
                    throw new NullPointerException();
                }
                try {
                    FileOutputStream stream = new FileOutputStream(file);
                    // PNG is lossless, so the quality value 100 has no effect on the output.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                    stream.flush();
                    stream.close();
                } catch (Throwable e) {
                    e.printStackTrace();
                }
                String absolutePath = file.getAbsolutePath();
                fragment.addSelectData(absolutePath);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 删除当前图片
     */
    public final void delCurrentPhoto() {
        List<Object> data = getThumbnailAdapter().getData();

        // 获取当前选中的图片的下标
        Iterator<Object> iterator = data.iterator();
        int index = 0;
        while (true) {
            if (!iterator.hasNext()) {
                index = -1;
                break;
            }
            Object item = iterator.next();
            if (item instanceof FileSizeFormatter && ((FileSizeFormatter) item).selected) {
                break;
            }
            index++;
        }

        // 如果下标是正确的, 就进行删除
        if (!data.isEmpty() && index >= 0 && index < data.size()) {
            // 找到要删除的
            String deletePath = ((FileSizeFormatter) data.get(index)).path;
            // 找到应该选中的: 优先下一张, 否则上一张
            int nextIndex = index + 1;
            int size = data.size();
            Boolean deleted = null;
            Integer selectedIndex;
            // The replacement is the next item if one exists, else the previous one. For example,
            // deleting index 2 of 3 picks index 1, and deleting the only item picks none and
            // clears the view.
            if (nextIndex < size) {
                selectedIndex = nextIndex;
            } else {
                int previousIndex = index - 1;
                if (previousIndex >= 0) {
                    selectedIndex = previousIndex;
                } else {
                    selectedIndex = null;
                }
            }
            if (selectedIndex != null) {
                // Selection is applied before the removal, so selectedIndex still refers to a
                // pre-removal position when notifyItemChanged is called.
                FileSizeFormatter selectedItem = (FileSizeFormatter) data.get(selectedIndex);
                selectedItem.selected = true;
                getThumbnailAdapter().notifyItemChanged(selectedIndex.intValue());
                setCurrentPhoto(selectedItem.path);
            } else {
                setCurrentPhoto("");
            }
            // Removing from the adapter's data list and then notifying keeps the RecyclerView in
            // step with the list.
            data.remove(index);
            getThumbnailAdapter().notifyItemRemoved(index);
            try {
                // The file is deleted after the entry leaves the list; a failure is logged, and
                // the result is not used afterwards.
                deleted = new File(deletePath).delete();
            } catch (Throwable e) {
                e.printStackTrace();
            }
            Boolean fallback = Boolean.FALSE;
            (deleted == null ? fallback : deleted).booleanValue();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PicScaleFragment fragment = this;
        // The launcher is registered in onCreate because the AndroidX rule requires
        // registerForActivityResult before the fragment reaches STARTED.
        ActivityResultLauncher<Intent> launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> onPickResult(fragment, result));
        pickLauncher = launcher;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView rvThumbnail = getBinding().rvThumbnail;
        // Horizontal, non-reversed layout, so items appear left to right in list order.
        rvThumbnail.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false));
        rvThumbnail.setAdapter(getThumbnailAdapter());

        // 所有缓存图片文件
        Context context = requireContext();
        File[] externalMediaDirs = context.getExternalMediaDirs();
        boolean noMediaDirs = externalMediaDirs.length == 0;
        Object selectedItem = null;
        File mediaDir;
        if (noMediaDirs) {
            mediaDir = null;
        } else {
            mediaDir = externalMediaDirs[0];
        }
        File dir;
        // Same folder choice as onPickResult, falling back to internal storage when no external
        // media directory is available.
        if (mediaDir == null) {
            dir = null;
        } else {
            dir = new File(mediaDir, context.getResources().getString(com.jinshi.jz.R.string.app_name));
            dir.mkdirs();
        }
        if (dir == null || !dir.exists()) {
            dir = context.getFilesDir();
        }
        File[] files = dir.listFiles();
        // listFiles returns null when the directory cannot be read, so the list then starts empty.
        if (files == null) {
            files = new File[0];
        }

        // 添加到缩略图中
        ArrayList paths = new ArrayList<>(files.length);
        int length = files.length;
        for (int i = 0; i < length; i++) {
            paths.add(files[i].getAbsolutePath());
        }
        ArrayList items = new ArrayList<>(CoroutineUtils.collectionSizeOrDefault(paths, 10));
        for (String path : (ArrayList<String>) paths) {
            items.add(new FileSizeFormatter(path, false, 2));
        }
        FileSizeFormatter firstItem = (FileSizeFormatter) CollectionsKt.firstOrNull(items);
        // Only the first entry starts selected; an empty folder leaves nothing selected and the
        // PhotoView is not loaded.
        if (firstItem != null) {
            firstItem.selected = true;
        }
        getThumbnailAdapter().setList(items);

        // 设置当前图片
        Iterator iterator = items.iterator();
        while (iterator.hasNext()) {
            Object item = iterator.next();
            if (((FileSizeFormatter) item).selected) {
                selectedItem = item;
                break;
            }
        }
        FileSizeFormatter selected = (FileSizeFormatter) selectedItem;
        if (selected != null) {
            setCurrentPhoto(selected.path);
        }

        // 点击更多按钮
        RadiusTextView tvMore = getBinding().tvMore;
        final class MoreClickAction extends Lambda implements Function1 {
            @Override
            public Object invoke(Object clicked) {
                ActivityResultLauncher launcher = PicScaleFragment.this.pickLauncher;
                // Guards the launcher field set in onCreate, throwing an uninitialized-property
                // exception if the click arrives before registration.
                if (launcher == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                    throw null;
                }
                launcher.launch(PicScaleFragment.this.getPickIntent());
                return Unit.INSTANCE;
            }

            public MoreClickAction() {
                super(1);
            }
        }
        CoroutineUtils.click(tvMore, new MoreClickAction());
    }

    /**
     * Loads the path into the PhotoView through ImageLoader; delCurrentPhoto passes an empty path
     * when no photos remain.
     */
    public final void setCurrentPhoto(String path) {
        PhotoView photoView = getBinding().photoView;
        ImageLoader.load(photoView, path, null, null, null, 14);
    }
}

/*
 * Invoking INSTANCE with an AppAdapter registers ItemBinder for FileSizeFormatter items.
 * ItemBinder builds a square ImageView for each item and shows unselected pictures at half
 * opacity. On a tap it clears the flag of any other selected item, marks the tapped one and passes
 * its path to the adapter's page when that page is a PicScaleFragment. Selection lives in the
 * FileSizeFormatter objects themselves, so the adapter's data list is the state that binding and
 * clicks share.
 */
package support.common.feature.photo.thumbnail;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.clean.presenter.CoroutineUtils;

import com.chad.library.adapter.base.binder.BaseItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixnovik.adapter.AppAdapter;
import com.solroto.magnifier.module.photo.PicScaleFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import support.platform.image.ImageLoader;

/**
 * Sets up the thumbnail strip's adapter: one small picture per FileSizeFormatter, the selected one
 * fully opaque; a tap selects the picture and shows it on its page.
 */
public final class ThumbnailBinder extends Lambda implements Function1 {
    public static final ThumbnailBinder INSTANCE = new ThumbnailBinder();

    public ThumbnailBinder() {
        // An arity of 1 matches Function1, which is the interface invoke fulfils.
        super(1);
    }

    /**
     * The argument is cast to AppAdapter, so any other argument throws ClassCastException.
     */
    @Override
    public Object invoke(Object obj) {
        ((AppAdapter) obj).addItemBinder(FileSizeFormatter.class, new ItemBinder(), null);
        return Unit.INSTANCE;
    }

    static final class ItemBinder extends BaseItemBinder<FileSizeFormatter, BaseViewHolder> {

        @Override
        public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ImageView imageView = new ImageView(parent.getContext());
            int size = CoroutineUtils.dp(64);
            RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(size, size);
            params.setMarginEnd(CoroutineUtils.dp(4));
            imageView.setLayoutParams(params);
            // CENTER_CROP fills the fixed square whatever the picture's aspect ratio.
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            return new BaseViewHolder(imageView);
        }

        @Override
        public void convert(BaseViewHolder holder, FileSizeFormatter item) {
            ImageView imageView = (ImageView) holder.itemView;
            imageView.setAlpha(item.selected ? 1.0F : 0.5F);
            // A mask of 14 is 2|4|8, so ImageLoader drops the placeholder, the error drawable and
            // the options, and loads the path with Glide's defaults.
            ImageLoader.load(imageView, item.path, null, null, null, 14);
        }

        @Override
        public void onClick(BaseViewHolder holder, View view, FileSizeFormatter item, int position) {
            List<Object> data = getData();
            // The loop scans the whole list instead of keeping the old index, and redraws only
            // rows whose flag changes. The identity check keeps the tapped item from being cleared
            // and redrawn twice.
            for (int i = 0; i < data.size(); i++) {
                Object other = data.get(i);
                if (other instanceof FileSizeFormatter && ((FileSizeFormatter) other).selected && other != item) {
                    ((FileSizeFormatter) other).selected = false;
                    getAdapter().notifyItemChanged(i);
                }
            }
            item.selected = true;
            getAdapter().notifyItemChanged(position);
            Object page = ((AppAdapter) getAdapter()).getPageInterface();
            // Any other page still sees the redrawn selection but gets no photo change.
            if (page instanceof PicScaleFragment) {
                ((PicScaleFragment) page).setCurrentPhoto(item.path);
            }
        }
    }
}

/*
 * Adapter that shows one image per string in a list, each row a single image view filled through
 * Glide. Rows are inflated from image_shop_view_item, and the image view is looked up by id when
 * the holder is built. On each bind, convertData starts loading the string at that position into
 * the row's view.
 */
package com.valnerix.clgshops.ui.goods;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.valnerix.baselib.common.baseAdapter.MyListenerAdapter;
import com.valnerix.clgshops.R;

import java.util.List;

public class ImageViewShopsAdapter extends MyListenerAdapter<ImageViewShopsAdapter.ViewHolder> {

    private Context mContext;
    private final List<String> mImageString;
    private sOnItemClickListener listener;

    public ImageViewShopsAdapter(Context mContext, List<String> mImageString) {
        this.mContext = mContext;
        this.mImageString = mImageString;
    }

    @Override
    protected void convertData(ImageViewShopsAdapter.ViewHolder viewHolder, final int position, List<Object> list) {
        String mImage = mImageString.get(position);
        // The image is loaded without Glide's memory cache, so each bind requests it again. It is
        // scaled with fitCenter, and shop_bott_icon is shown if the load fails.
        Glide.with(mContext).load(mImage).skipMemoryCache(true).fitCenter()
                .error(R.mipmap.shop_bott_icon).into(viewHolder.mShopIconImageView);
    }

    @Override
    protected ImageViewShopsAdapter.ViewHolder onCreateListenerDataViewHolder(ViewGroup viewGroup, int type) {
        return new ImageViewShopsAdapter.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.image_shop_view_item, viewGroup, false));
    }

    @Override
    protected int getDataCount() {
        // A null list yields zero rows rather than a NullPointerException; an empty list yields 0
        // as well.
        return (mImageString != null && mImageString.size() > 0) ? mImageString.size() : 0;
    }


    public class ViewHolder extends ListenerViewHolder {


        @BindView(R.id.shop_icon_view)
        AppCompatImageView mShopIconImageView;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binds mShopIconImageView from itemView by its @BindView id, so the inflated layout
            // must contain shop_icon_view.
            ButterKnife.bind(this, itemView);
        }

    }

    public void setsOnItemClickListener(sOnItemClickListener listener) {
        this.listener = listener;
    }

    public interface sOnItemClickListener {
        void onItemClick(int pos);
    }

}

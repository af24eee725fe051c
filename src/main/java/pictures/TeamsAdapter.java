/*
 * Feeds a ViewPager one ImageView per picture. instantiateItem builds the view, starts its load
 * and adds it to the container. destroyItem removes that same view, which also serves as the page
 * key. pictures is a public field read on each call, and getCount follows its size.
 */
package pictures;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import ru.pelrafen.R;
import ru.pelrafen.data.model.remote.resposne.PlaygroundPicture;

/**
 * The pages of a playground's pictures, one picture a page. isOwn tells that the playground is
 * the user's own.
 */
public final class TeamsAdapter extends PagerAdapter {
    public final Context context;
    public List<PlaygroundPicture> pictures = new ArrayList<>();
    public boolean isOwn;

    public TeamsAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return pictures.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the view itself as the page object, so an identity comparison
        // pairs them.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The placeholder is set at once so the page is not blank before the load begins; Glide
        // keeps the same placeholder up while it loads.
        image.setImageResource(R.drawable.placeholder_playground);
        Glide.with(context).load(pictures.get(position).getPictureUrl()).placeholder(R.drawable.placeholder_playground).into(image);
        container.addView(image);
        return image;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}

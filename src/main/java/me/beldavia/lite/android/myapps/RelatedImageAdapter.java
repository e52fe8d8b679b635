/*
 * Gallery adapter that turns a list of image URL strings into ImageViews loaded at the fragment's
 * picture height. The constructor installs a new image loader on the fragment with an
 * ImageLoadCallback, which resizes each view once its bitmap arrives.
 */
package me.beldavia.lite.android.myapps;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

import me.beldavia.utility.SystemUtils;

public final class RelatedImageAdapter extends ArrayAdapter
{

    final AppDetailsFragment fragment;
    private List items;
    private Context context;

    public RelatedImageAdapter(AppDetailsFragment appdetailsfragment, Context context1, List list)
    {
        super(context1, 0, list);
        fragment = appdetailsfragment;
        items = new ArrayList();
        items = list;
        context = context1;
        // This replaces any loader the fragment held before, so every later loadImage call on
        // fragment.imageLoader reports to this adapter's callback.
        fragment.imageLoader = SystemUtils.createImageLoader(fragment.getActivity(), 0);
        fragment.imageLoader.setCallback(new ImageLoadCallback(this));
    }

    @Override
    public final int getCount()
    {
        return items.size();
    }

    @Override
    public final long getItemId(int i)
    {
        return (long)i;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewgroup)
    {
        View view1 = view;
        if(view1 == null)
            view1 = new ImageView(context);

        if(items != null && items.size() > 0 && items.get(i) != null && (((String)items.get(i)).contains("http://") || ((String)items.get(i)).contains("https://")))
        {
            String s = (String)items.get(i);
            ((ImageView)view1).setLayoutParams(new Gallery.LayoutParams(0, fragment.picHeight));
            // The width starts at 0 and is widened by ImageLoadCallback when the bitmap arrives.
            fragment.imageLoader.loadImage(s, (ImageView)view1, fragment.picHeight, fragment.picHeight);
            view1.setId(100);
        }

        return view1;
    }
}

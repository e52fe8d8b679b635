/*
 * Shows one image whose URL comes from the "SSUrl" fragment argument. onCreate makes the
 * ImageLoader and onCreateView finds the image and empty views. onActivityCreated, which runs
 * after both, attaches an ImageFragmentLoadListener and starts the load. onResume unpauses the
 * loader, and onDestroy pauses and releases it.
 */
package me.beldavia.lite.android.myapps;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import me.beldavia.client.image.ImageLoader;
import me.beldavia.utility.SystemUtils;

public class ImageFragment extends Fragment {
   LinearLayout emptyView;
   ImageView image;
   private ImageLoader imageLoader;
   private String url = null;


   @Override
   public void onActivityCreated(Bundle bundle) {
      super.onActivityCreated(bundle);
      Bundle bundle1 = this.getArguments();
      this.url = bundle1.getString("SSUrl");
      this.imageLoader.setCallback(new ImageFragmentLoadListener(this));
      DisplayMetrics displaymetrics = this.getResources().getDisplayMetrics();
      // The display's full pixel width and height are passed as the requested size.
      this.imageLoader.loadImage(url, image, displaymetrics.widthPixels, displaymetrics.heightPixels);
   }

   @Override
   public void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      this.imageLoader = SystemUtils.createImageLoader(this.getActivity(), 0);
   }

   @Override
   public View onCreateView(LayoutInflater layoutinflater, ViewGroup viewgroup, Bundle bundle) {
      RelativeLayout relativelayout = (RelativeLayout)this.getActivity().getLayoutInflater().inflate(2130903159, (ViewGroup)null);
      this.image = (ImageView)relativelayout.findViewById(2131099876);
      this.emptyView = (LinearLayout)relativelayout.findViewById(android.R.id.empty);
      return relativelayout;
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      // The loader is paused and then released; nothing in this class uses it after this point.
      if(this.imageLoader != null) {
         this.imageLoader.setPaused(true);
         this.imageLoader.release();
      }

   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
   }

   @Override
   public void onPause() {
      super.onPause();
   }

   @Override
   public void onResume() {
      super.onResume();
      if(this.imageLoader != null) {
         this.imageLoader.setPaused(false);
      }

   }

}

/*
 * Base list fragment for featured pages: it shows an ad banner above a list with no dividers, and
 * the static create*View methods build its title, banner and icon rows. Each create*View method
 * reuses a recycled row only when that row's view id equals the layout number it stamps on new
 * rows, then calls loadImage for each picture. loadImage picks one of three ImageLoaders, built on
 * first use, by the kind of slot. It shows cached bitmaps at once and otherwise requests a
 * download sized from the screen width. The loaders are paused and resumed with the fragment and
 * released in onDestroy, while the adapter and ad container are dropped in onDestroyView.
 */
package me.beldavia.lite.android.myapps;

import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.Bundle;
import android.support.v4.content.Loader;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.adwhirl.AdWhirlLayout;

import java.util.List;

import me.beldavia.client.image.ImageLoader;
import me.beldavia.lite.android.base.AdWhirlManagerBase;
import me.beldavia.lite.android.base.BaseListFragment;
import me.beldavia.lite.android.base.BaseListFragmentCallback;
import me.beldavia.protobuf.FeaturedBeanProto;
import me.beldavia.utility.FeaturedUtils;
import me.beldavia.utility.SystemUtils;

public abstract class FeaturedFragment
  extends BaseListFragment
{
  /**
   * Built in onActivityCreated and nulled in onDestroyView; it is also the list's scroll listener.
   */
  private FeaturedGroupAdapter adapter;
  /**
   * Layout that holds the ad banner; emptied and nulled in onDestroyView.
   */
  private LinearLayout container;
  /**
   * Becomes the screen width in pixels in onCreate; stays 320 only if no display metrics are
   * returned. loadImage derives its request sizes from it.
   */
  private int imageWidth = 320;
  /**
   * Loader for slots that are neither landscape nor position 0; created on first use in loadImage.
   */
  private ImageLoader smallLoader;
  /**
   * Loader for position 0 images that are not landscape, requested at full screen width.
   */
  private ImageLoader thumbLoader;
  /**
   * Loader for landscape images, which are shown reflected when served from cache.
   */
  private ImageLoader wideLoader;
  
  /**
   * Returns a copy of the bitmap drawable with a fading mirror image below it.
   */
  static Drawable reflect(Drawable input)
  {
    // The cast throws ClassCastException for any drawable that is not a BitmapDrawable, so callers
    // must pass one.
    Bitmap originalImage = ((BitmapDrawable)input).getBitmap();
    int width = originalImage.getWidth();
    int height = originalImage.getHeight();
    Matrix matrix = new Matrix();
    // A y scale of -1 flips the copy upside down and keeps the width unchanged.
    matrix.preScale(1.0F, -1.0F);
    Bitmap reflectedImage = Bitmap.createBitmap(originalImage, 0, 0, width, height, matrix, false);
    // Double-height target: a 100x50 source gives a 100x100 result, with the original on top and
    // the mirror below.
    Bitmap bitmapWithReflection = Bitmap.createBitmap(width, height + height, Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(bitmapWithReflection);
    canvas.drawBitmap(originalImage, 0.0F, 0.0F, null);
    // A 2-pixel strip drawn with a default Paint separates the original from the mirror, which
    // starts at y = height + 2.
    canvas.drawRect(0.0F, height, width, height + 2, new Paint());
    canvas.drawBitmap(reflectedImage, 0.0F, height + 2, null);
    Paint shaderPaint = new Paint();
    shaderPaint.setShader(new LinearGradient(0.0F, originalImage.getHeight(), 0.0F, bitmapWithReflection.getHeight() + 2, -872415232, 855638016, Shader.TileMode.MIRROR));
    // DST_IN keeps the pixels already drawn and multiplies their alpha by the gradient's alpha, so
    // the mirror fades rather than being painted over.
    shaderPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
    // Only the area from y = height downward is masked, so the original image keeps full strength.
    canvas.drawRect(0.0F, height, width, bitmapWithReflection.getHeight() + 2, shaderPaint);
    return new BitmapDrawable(bitmapWithReflection);
  }
  
  /**
   * Fades the given drawable into the image view.
   */
  static void setImageWithTransition(ImageView imageView, Drawable drawable)
  {
    // The lock only excludes other code that also synchronizes on this same view object.
    synchronized (imageView)
    {
      // Fading from a transparent layer means the previous image disappears at once and the new
      // one fades in over 350 ms.
      TransitionDrawable transition = new TransitionDrawable(new Drawable[] { new ColorDrawable(android.graphics.Color.TRANSPARENT), drawable });
      imageView.setImageDrawable(transition);
      transition.startTransition(350);
    }
  }
  
  /**
   * Opens the featured item only when its image was bound by loadImage.
   */
  static void openFeatured(FeaturedFragment fragment, ImageView imageView, FeaturedBeanProto.FeaturedBean bean)
  {
    // The tag is the FragmentFlag set by loadImage, so a view never passed to loadImage has a null
    // tag and the click does nothing; a tag of any other type would fail the cast.
    if ((FragmentFlag)imageView.getTag() != null) {
      FeaturedUtils.open(fragment.getActivity(), bean, false);
    }
  }
  
  @Override
  public final String getEmptyMessage()
  {
    // The int from the subclass's initViews selects the message through the base class's
    // getErrorMessage.
    return getErrorMessage(initViews());
  }
  
  @Override
  protected final void onRetry()
  {
    // Retrying is handed to the adapter's own refresh.
    this.adapter.onRefresh();
  }
  
  @Override
  protected final void onLoad()
  {
    // onClear is static on FeaturedGroupAdapter, so this check only skips it before the adapter
    // exists or after onDestroyView.
    if (this.adapter != null) {
      FeaturedGroupAdapter.onClear();
    }
  }
  
  /**
   * Subclasses supply the Loader for this page's data.
   */
  protected abstract Loader createLoader();
  
  /**
   * Ad type handed to the AdWhirlLayout built in onCreateView.
   */
  protected abstract int getAdType();
  
  protected abstract int getTitleResId();
  
  /**
   * Its result is used only by getEmptyMessage, as the argument to getErrorMessage.
   */
  protected abstract int initViews();
  
  @Override
  public void onActivityCreated(Bundle savedInstanceState)
  {
    super.onActivityCreated(savedInstanceState);
    ListView lv = getListView();
    // Removing the divider lets rows sit directly against each other with no separator lines.
    lv.setDivider(null);
    // The adapter is built here rather than in onCreate because it needs getActivity() as its
    // context.
    this.adapter = new FeaturedGroupAdapter(this, getActivity(), new BaseListFragmentCallback(this));
    setListAdapter(this.adapter);
    // The same adapter object serves as both the list adapter and the scroll listener.
    lv.setOnScrollListener(this.adapter);
  }
  
  @Override
  public void onConfigurationChanged(Configuration newConfig)
  {
    super.onConfigurationChanged(newConfig);
    // The orientation is read from the fragment's resources after super has run, not from
    // newConfig.
    this.adapter.orientation = getResources().getConfiguration().orientation;
  }
  
  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    DisplayMetrics dm = getResources().getDisplayMetrics();
    if (dm != null) {
      // For example, a screen 720 pixels wide gives 720 here, and loadImage halves that for small
      // and landscape slots.
      this.imageWidth = dm.widthPixels;
    }
  }
  
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    // The view returned by super is discarded; the fragment returns its own inflated layout.
    super.onCreateView(inflater, container, savedInstanceState);
    // attachToRoot is false because the fragment framework attaches the returned view to the
    // container itself.
    View view = inflater.inflate(2130903117, container, false);
    this.container = ((LinearLayout)view.findViewById(2131099741));
    AdWhirlManagerBase.initAdWhirl(getActivity());
    AdWhirlLayout adWhirlLayout = new AdWhirlLayout(getActivity(), "78", getAdType());
    // Caps the banner at AdWhirlLayout's static maximum ad size.
    adWhirlLayout.setMaxWidth(AdWhirlLayout.maxAdWidth);
    adWhirlLayout.setMaxHeight(AdWhirlLayout.maxAdHeight);
    // The banner is added in code to the container found above, and onDestroyView removes it
    // again.
    this.container.addView(adWhirlLayout);
    return view;
  }
  
  @Override
  public void onDestroy()
  {
    super.onDestroy();
    // A loader exists only for slot kinds that loadImage has been asked to fill, so each one is
    // null-checked before release.
    if (this.thumbLoader != null) {
      this.thumbLoader.release();
    }
    if (this.wideLoader != null) {
      this.wideLoader.release();
    }
    if (this.smallLoader != null) {
      this.smallLoader.release();
    }
  }
  
  @Override
  public void onDestroyView()
  {
    super.onDestroyView();
    if (this.adapter != null)
    {
      // Clearing and nulling the adapter means onLoad and onResume skip adapter work until
      // onActivityCreated builds a new one.
      FeaturedGroupAdapter.onClear();
      this.adapter = null;
    }
    if (this.container != null)
    {
      // Removing all children detaches the ad banner added in onCreateView.
      this.container.removeAllViews();
      this.container = null;
    }
  }
  
  @Override
  public void onListItemClick(ListView l, View v, int position, long id) {}
  
  @Override
  public void onPause()
  {
    super.onPause();
    // Pauses each loader that exists; onResume unpauses the same three.
    if (this.thumbLoader != null) {
      this.thumbLoader.setPaused(true);
    }
    if (this.wideLoader != null) {
      this.wideLoader.setPaused(true);
    }
    if (this.smallLoader != null) {
      this.smallLoader.setPaused(true);
    }
  }
  
  @Override
  public void onResume()
  {
    super.onResume();
    if (this.adapter != null) {
      // Asks the list to rebind its rows when the fragment returns to the foreground.
      this.adapter.notifyDataSetChanged();
    }
    if (this.thumbLoader != null) {
      this.thumbLoader.setPaused(false);
    }
    if (this.wideLoader != null) {
      this.wideLoader.setPaused(false);
    }
    if (this.smallLoader != null) {
      this.smallLoader.setPaused(false);
    }
  }
  
  /**
   * Binds one featured picture to a view. hasLandscape takes precedence over position: a landscape
   * image always uses wideLoader, position 0 uses thumbLoader, and any other position uses
   * smallLoader. The create*View methods pass only 0 or 1, so position acts as a slot kind.
   */
  final void loadImage(ImageView imageView, String url, int position, boolean hasLandscape)
  {
    // The tag is set before any loading, so openFeatured treats the view as bound even while its
    // download is still pending.
    imageView.setTag(new FragmentFlag(this, hasLandscape));
    ImageLoader loader;
    if (hasLandscape)
    {
      // Each loader is created, initialized and given its callback once, on first need, with init
      // called before the other setup calls.
      if (this.wideLoader == null)
      {
        this.wideLoader = SystemUtils.createImageLoader(getActivity(), 0);
        this.wideLoader.init();
        this.wideLoader.setFadeIn(true);
        this.wideLoader.setCallback(new ImageLoadCallbackA(this));
      }
      loader = this.wideLoader;
    }
    else if (position == 0)
    {
      if (this.thumbLoader == null)
      {
        this.thumbLoader = SystemUtils.createImageLoader(getActivity(), 0);
        this.thumbLoader.init();
        this.thumbLoader.setFadeIn(true);
        this.thumbLoader.setCallback(new ImageLoadCallbackC(this));
      }
      loader = this.thumbLoader;
    }
    else
    {
      if (this.smallLoader == null)
      {
        this.smallLoader = SystemUtils.createImageLoader(getActivity(), 0);
        this.smallLoader.init();
        this.smallLoader.setFadeIn(true);
        this.smallLoader.setCallback(new ImageLoadCallbackB(this));
      }
      loader = this.smallLoader;
    }
    // Cache hits are set straight away without the fade, and landscape hits are passed through
    // reflect every time they are bound.
    Bitmap bitmap = loader.getCache().getBitmap(url);
    if (bitmap != null)
    {
      if (!hasLandscape) {
        imageView.setImageBitmap(bitmap);
      } else {
        imageView.setImageDrawable(reflect(new BitmapDrawable(bitmap)));
      }
    }
    else
    {
      // Clearing first stops a recycled view from showing the previous row's picture while the new
      // one loads.
      imageView.setImageDrawable(null);
      int size;
      // Requested size for an imageWidth of 720: a landscape image or a nonzero position gets
      // 360x360, and a position 0 banner gets 720x720. The same value is passed as both width and
      // height.
      if ((hasLandscape) || (position != 0)) {
        size = this.imageWidth / 2;
      } else {
        size = this.imageWidth;
      }
      loader.loadImage(url, imageView, size, size);
    }
  }
  
  /**
   * Builds or reuses a section title row.
   */
  static View createTitleView(FeaturedFragment fragment, String title, View convertView)
  {
    HeaderHolder holder;
    // The layout number is stamped as the view id when a row is created, so only a recycled title
    // row passes this check and its tag is then known to be a HeaderHolder.
    if ((convertView != null) && (convertView.getId() == 2130903109)) {
      holder = (HeaderHolder)convertView.getTag();
    } else {
      holder = null;
    }
    if (holder == null)
    {
      holder = new HeaderHolder();
      // Inflating with a null parent ignores the root element's layout_ attributes.
      convertView = fragment.getActivity().getLayoutInflater().inflate(2130903109, null);
      convertView.setId(2130903109);
      holder.root = convertView.findViewById(2131099850);
      holder.root.setBackgroundResource(2130837827);
      holder.title = (TextView)convertView.findViewById(2131099841);
      convertView.setTag(holder);
    }
    holder.title.setText(title);
    return convertView;
  }
  
  /**
   * Builds or reuses a row with one banner and an optional reflected second banner.
   */
  static View createDoubleBannerView(FeaturedFragment fragment, List list, View convertView)
  {
    FeaturedItemHolder holder;
    if ((convertView != null) && (convertView.getId() == 2130903127)) {
      holder = (FeaturedItemHolder)convertView.getTag();
    } else {
      holder = null;
    }
    if (holder == null)
    {
      holder = new FeaturedItemHolder();
      convertView = fragment.getActivity().getLayoutInflater().inflate(2130903127, null);
      convertView.setId(2130903127);
      holder.firstImage = (ImageView)convertView.findViewById(2131099900);
      holder.firstButton = (ImageView)convertView.findViewById(2131099901);
      holder.secondImage = (ImageView)convertView.findViewById(2131099903);
      holder.secondButton = (ImageView)convertView.findViewById(2131099904);
      holder.secondPanel = convertView.findViewById(2131099902);
      convertView.setTag(holder);
    }
    // The first banner goes through thumbLoader at full width; the list must hold at least one
    // entry.
    fragment.loadImage(holder.firstImage, ((FeaturedBeanProto.FeaturedBean)list.get(0)).getPhoto(), 0, false);
    ImageView firstImage = holder.firstImage;
    holder.firstButton.setOnClickListener(new FeaturedClickListenerA(fragment, firstImage, list));
    // The second slot is filled only when the layout has one and the list has a second entry.
    if ((holder.secondImage != null) && (list.size() > 1))
    {
      // The second banner is flagged as landscape, so it uses wideLoader at half width and is
      // reflected when it comes from cache.
      fragment.loadImage(holder.secondImage, ((FeaturedBeanProto.FeaturedBean)list.get(1)).getPhoto(), 0, true);
      ImageView secondImage = holder.secondImage;
      holder.secondButton.setOnClickListener(new FeaturedClickListenerB(fragment, secondImage, list));
      holder.secondPanel.setVisibility(0);
    }
    else if (holder.secondImage != null)
    {
      // Visibility 4 hides the panel but keeps its space in the layout, while the 0 on the other
      // branch shows it again on a recycled row.
      holder.secondPanel.setVisibility(4);
    }
    return convertView;
  }
  
  /**
   * Builds or reuses a row with a single banner.
   */
  static View createSingleBannerView(FeaturedFragment fragment, FeaturedBeanProto.FeaturedBean bean, View convertView)
  {
    FeaturedItemHolder holder;
    if ((convertView != null) && (convertView.getId() == 2130903126)) {
      holder = (FeaturedItemHolder)convertView.getTag();
    } else {
      holder = null;
    }
    if (holder == null)
    {
      holder = new FeaturedItemHolder();
      convertView = fragment.getActivity().getLayoutInflater().inflate(2130903126, null);
      convertView.setId(2130903126);
      holder.firstImage = (ImageView)convertView.findViewById(2131099900);
      holder.firstButton = (ImageView)convertView.findViewById(2131099901);
      convertView.setTag(holder);
    }
    // Same slot kind as the first banner of the double row: thumbLoader at full width.
    fragment.loadImage(holder.firstImage, bean.getPhoto(), 0, false);
    ImageView firstImage = holder.firstImage;
    holder.firstButton.setOnClickListener(new FeaturedClickListener(fragment, firstImage, bean));
    return convertView;
  }
  
  /**
   * Builds or reuses a row of two or three small images.
   */
  static View createTripleIconView(FeaturedFragment fragment, List list, View convertView)
  {
    FeaturedItemHolder holder;
    if ((convertView != null) && (convertView.getId() == 2130903129)) {
      holder = (FeaturedItemHolder)convertView.getTag();
    } else {
      holder = null;
    }
    if (holder == null)
    {
      holder = new FeaturedItemHolder();
      convertView = fragment.getActivity().getLayoutInflater().inflate(2130903129, null);
      convertView.setId(2130903129);
      holder.firstImage = (ImageView)convertView.findViewById(2131099900);
      holder.secondImage = (ImageView)convertView.findViewById(2131099903);
      holder.thirdImage = (ImageView)convertView.findViewById(2131099905);
      holder.firstButton = (ImageView)convertView.findViewById(2131099901);
      holder.secondButton = (ImageView)convertView.findViewById(2131099904);
      holder.thirdButton = (ImageView)convertView.findViewById(2131099906);
      convertView.setTag(holder);
    }
    ImageView firstImage = holder.firstImage;
    ImageView secondImage = holder.secondImage;
    // Position 1 routes every icon to smallLoader at half screen width. An entry that is null or
    // has no photo is not loaded, but its button still gets a listener.
    if ((list.get(0) != null) && (((FeaturedBeanProto.FeaturedBean)list.get(0)).getPhoto() != null)) {
      fragment.loadImage(firstImage, ((FeaturedBeanProto.FeaturedBean)list.get(0)).getPhoto(), 1, false);
    }
    // get(1) is called unconditionally, so the list needs at least two entries.
    if ((list.get(1) != null) && (((FeaturedBeanProto.FeaturedBean)list.get(1)).getPhoto() != null)) {
      fragment.loadImage(secondImage, ((FeaturedBeanProto.FeaturedBean)list.get(1)).getPhoto(), 1, false);
    }
    holder.firstButton.setOnClickListener(new FeaturedClickListenerC(fragment, firstImage, list));
    holder.secondButton.setOnClickListener(new FeaturedClickListenerD(fragment, secondImage, list));
    // The third icon is bound only when the layout provides a third button and the list has a
    // third entry.
    if ((holder.thirdButton != null) && (list.size() > 2))
    {
      ImageView thirdImage = holder.thirdImage;
      if ((list.get(2) != null) && (((FeaturedBeanProto.FeaturedBean)list.get(2)).getPhoto() != null)) {
        fragment.loadImage(thirdImage, ((FeaturedBeanProto.FeaturedBean)list.get(2)).getPhoto(), 1, false);
      }
      holder.thirdButton.setOnClickListener(new FeaturedClickListenerG(fragment, thirdImage, list));
    }
    return convertView;
  }
  
  /**
   * Builds or reuses a row of two small images.
   */
  static View createDoubleIconView(FeaturedFragment fragment, List list, View convertView)
  {
    FeaturedItemHolder holder;
    if ((convertView != null) && (convertView.getId() == 2130903128)) {
      holder = (FeaturedItemHolder)convertView.getTag();
    } else {
      holder = null;
    }
    if (holder == null)
    {
      holder = new FeaturedItemHolder();
      convertView = fragment.getActivity().getLayoutInflater().inflate(2130903128, null);
      convertView.setId(2130903128);
      holder.firstImage = (ImageView)convertView.findViewById(2131099900);
      holder.secondImage = (ImageView)convertView.findViewById(2131099903);
      holder.firstButton = (ImageView)convertView.findViewById(2131099901);
      holder.secondButton = (ImageView)convertView.findViewById(2131099904);
      convertView.setTag(holder);
    }
    ImageView firstImage = holder.firstImage;
    ImageView secondImage = holder.secondImage;
    // As in the triple row, icons come from smallLoader at half width and the list needs at least
    // two entries.
    if ((list.get(0) != null) && (((FeaturedBeanProto.FeaturedBean)list.get(0)).getPhoto() != null)) {
      fragment.loadImage(firstImage, ((FeaturedBeanProto.FeaturedBean)list.get(0)).getPhoto(), 1, false);
    }
    if ((list.get(1) != null) && (((FeaturedBeanProto.FeaturedBean)list.get(1)).getPhoto() != null)) {
      fragment.loadImage(secondImage, ((FeaturedBeanProto.FeaturedBean)list.get(1)).getPhoto(), 1, false);
    }
    holder.firstButton.setOnClickListener(new FeaturedClickListenerE(fragment, firstImage, list));
    holder.secondButton.setOnClickListener(new FeaturedClickListenerF(fragment, secondImage, list));
    return convertView;
  }
}

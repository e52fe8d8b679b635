package me.beldavia.lite.android.base;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.NinePatch;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.NinePatchDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Parcelable;
import android.preference.PreferenceManager;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.actionbarsherlock.app.SherlockListActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import me.beldavia.android.download.AppsStatusProvider;
import me.beldavia.lite.android.MainPagerActivity;
import me.beldavia.lite.android.search.SearchCallback;
import me.beldavia.model.AccountInfo;
import me.beldavia.protobuf.AppListItemBeanProto;
import me.beldavia.utility.AppConfig;
import me.beldavia.utility.AppDownloadManager;
import me.beldavia.utility.SystemUtils;

/**
 * Wraps one activity and runs dialogs, sharing, menu handling and the install, uninstall and
 * download flows from it. Instances come only from create().
 */
public final class ActivityHelper
{
  Activity activity;
  InfoSubmitTask callback;
  private ActionCallback actionCallback;
  ToastHandler innerHelper = new ToastHandler(this);

  private ActivityHelper(Activity hostActivity)
  {
    this.activity = hostActivity;
  }

  // Maps the checked report option to its label text
  static String getReportReason(ActivityHelper helper, int checkedId)
  {
    String reason;
    switch (checkedId)
    {
    case 2131099813:
      reason = helper.activity.getString(2131427572);
      break;
    case 2131099814:
      reason = helper.activity.getString(2131427573);
      break;
    case 2131099815:
      reason = helper.activity.getString(2131427574);
      break;
    case 2131099816:
      reason = helper.activity.getString(2131427575);
      break;
    case 2131099817:
      reason = helper.activity.getString(2131427576);
      break;
    case 2131099818:
      reason = helper.activity.getString(2131427577);
      break;
    case 2131099819:
      reason = helper.activity.getString(2131427578);
      break;
    // Any id other than the seven listed options, including one for no selection, yields an empty
    // string.
    default:
      reason = "";
    }
    return reason;
  }

  public static ActivityHelper create(Activity hostActivity)
  {
    return new ActivityHelper(hostActivity);
  }

  /**
   * Shows a borderless dialog with two checkboxes, each toggled by its own row. The flag changes
   * the button label and is passed to the button listener.
   */
  public static void showCheckboxDialog(Activity hostActivity, boolean exit)
  {
    View view = hostActivity.getLayoutInflater().inflate(2130903108, null);
    CheckBox gameCheckBox = (CheckBox)view.findViewById(2131099846);
    CheckBox myappsCheckBox = (CheckBox)view.findViewById(2131099848);
    view.findViewById(2131099845).setOnClickListener(new CheckBoxToggleListener(gameCheckBox));
    view.findViewById(2131099847).setOnClickListener(new CheckBoxFlipListener(myappsCheckBox));
    AlertDialog dialog = new AlertDialog.Builder(hostActivity).create();
    dialog.setView(view, 0, 0, 0, 0);
    Button button = (Button)view.findViewById(2131099849);
    if (exit)
      button.setText(2131427355);
    button.setOnClickListener(new SyncOptionsListener(myappsCheckBox, gameCheckBox, hostActivity, dialog, exit));
    // Touches outside the dialog do not dismiss it; the button is the intended way out.
    dialog.setCanceledOnTouchOutside(false);
    dialog.show();
    // Window size and gravity are set only after show(), once the dialog window exists.
    dialog.getWindow().setLayout(-1, -2);
    dialog.getWindow().setGravity(17);
  }

  /**
   * Themes the action bar from AppConfig image files. Each image is keyed by a different
   * AccountInfo field. No account info, a null or empty field, or a missing file leaves that part
   * unchanged.
   */
  public static void applyActionBarTheme(Context context, ActionBar actionBar, String titleText, boolean useTitleImage)
  {
    AppConfig.init(context);
    AccountInfo accountInfo = AppConfig.getAccountInfo();
    if (accountInfo != null)
    {
      if ((accountInfo.locale != null) && (accountInfo.locale.length() > 0))
      {
        File backgroundFile = AppConfig.getFile("THEME_ACTIONBAE_BACKGROUND", accountInfo.locale);
        if ((backgroundFile != null) && (backgroundFile.exists()))
        {
          Bitmap backgroundBitmap = BitmapFactory.decodeFile(backgroundFile.getPath());
          if (backgroundBitmap != null)
          {
            byte[] arrayOfByte = backgroundBitmap.getNinePatchChunk();
            // Nine-patch images keep their stretch regions; other images are drawn as a plain
            // bitmap.
            if (NinePatch.isNinePatchChunk(arrayOfByte))
              actionBar.setBackgroundDrawable(new NinePatchDrawable(context.getResources(), new NinePatch(backgroundBitmap, arrayOfByte, null)));
            else
              actionBar.setBackgroundDrawable(new BitmapDrawable(context.getResources(), backgroundBitmap));
          }
        }
      }
      // With the flag set, a title image becomes the logo and the text title is cleared. Without
      // that image, titleText is the title. With the flag clear, only the logo can change.
      if (useTitleImage)
      {
        if ((accountInfo.email != null) && (accountInfo.email.length() > 0))
        {
          File titleFile = AppConfig.getFile("THEME_ACTIONBAE_TITLE", accountInfo.email);
          if ((titleFile != null) && (titleFile.exists()))
          {
            Bitmap titleBitmap = BitmapFactory.decodeFile(titleFile.getPath());
            actionBar.setLogo(new BitmapDrawable(context.getResources(), titleBitmap));
            actionBar.setTitle("");
          }
          else
          {
            actionBar.setTitle(titleText);
          }
        }
        else
        {
          actionBar.setTitle(titleText);
        }
      }
      else if ((accountInfo.token != null) && (accountInfo.token.length() > 0))
      {
        File logoFile = AppConfig.getFile("THEME_ACTIONBAE_LOGO", accountInfo.token);
        if ((logoFile != null) && (logoFile.exists()))
          actionBar.setLogo(new BitmapDrawable(context.getResources(), BitmapFactory.decodeFile(logoFile.getPath())));
      }
    }
  }

  /**
   * Expects at least one menu item, or two when the flag is set. With the flag set, item 0 gets
   * the share image and item 1 the search image. Otherwise item 0 gets the search image.
   */
  public static void applyMenuTheme(Context context, Menu menu, boolean hasShareItem)
  {
    AppConfig.init(context);
    AccountInfo accountInfo = AppConfig.getAccountInfo();
    if (accountInfo != null)
    {
      // Runs whenever account info exists, so an empty menu fails here.
      MenuItem firstItem = menu.getItem(0);
      if (hasShareItem)
      {
        MenuItem secondItem = menu.getItem(1);
        if ((accountInfo.name != null) && (accountInfo.name.length() > 0))
        {
          File shareFile = AppConfig.getFile("THEME_ACTIONBAE_SHARE", accountInfo.name);
          if ((shareFile != null) && (shareFile.exists()))
          {
            Bitmap shareBitmap = BitmapFactory.decodeFile(shareFile.getPath());
            firstItem.setIcon(new BitmapDrawable(context.getResources(), shareBitmap));
          }
        }
        if ((accountInfo.avatarUrl != null) && (accountInfo.avatarUrl.length() > 0))
        {
          File searchFile = AppConfig.getFile("THEME_ACTIONBAE_SEARCH", accountInfo.avatarUrl);
          if ((searchFile != null) && (searchFile.exists()))
          {
            Bitmap searchBitmap = BitmapFactory.decodeFile(searchFile.getPath());
            secondItem.setIcon(new BitmapDrawable(context.getResources(), searchBitmap));
          }
        }
      }
      else if ((accountInfo.avatarUrl != null) && (accountInfo.avatarUrl.length() > 0))
      {
        File searchIconFile = AppConfig.getFile("THEME_ACTIONBAE_SEARCH", accountInfo.avatarUrl);
        if ((searchIconFile != null) && (searchIconFile.exists()))
        {
          Bitmap searchIconBitmap = BitmapFactory.decodeFile(searchIconFile.getPath());
          firstItem.setIcon(new BitmapDrawable(context.getResources(), searchIconBitmap));
        }
      }
    }
  }

  /**
   * The up arrow and text title are set before theming. Theming runs with the flag false, so it
   * can change only the background and logo and the title stays.
   */
  public static void setupActionBar(SherlockFragmentActivity fragmentActivity, String title)
  {
    ActionBar actionBar = fragmentActivity.getSupportActionBar();
    actionBar.setDisplayHomeAsUpEnabled(true);
    actionBar.setTitle(title);
    applyActionBarTheme(fragmentActivity, actionBar, title, false);
  }

  public static void setupActionBar(SherlockListActivity listActivity, String title)
  {
    ActionBar actionBar = listActivity.getSupportActionBar();
    actionBar.setDisplayHomeAsUpEnabled(true);
    actionBar.setTitle(title);
    applyActionBarTheme(listActivity, actionBar, title, false);
  }

  /**
   * Opens the system uninstall prompt for the package; the user still confirms.
   */
  static void requestUninstall(ActivityHelper helper, String packageName)
  {
    Uri packageUri = Uri.parse("package:" + packageName);
    Intent intent = new Intent("android.intent.action.DELETE", packageUri);
    helper.activity.startActivity(intent);
  }

  public static boolean inflateMenu(SherlockFragmentActivity fragmentActivity, Menu menu, boolean showShareItem)
  {
    MenuInflater menuInflater = fragmentActivity.getSupportMenuInflater();
    menuInflater.inflate(2131623936, menu);
    // Removal must come before theming: with the flag false, applyMenuTheme reads only item 0.
    if (!showShareItem)
      menu.removeItem(2131100097);
    applyMenuTheme(fragmentActivity, menu, showShareItem);
    return true;
  }

  public static boolean inflateMenu(SherlockListActivity listActivity, Menu menu, boolean showShareItem)
  {
    MenuInflater menuInflater = listActivity.getSupportMenuInflater();
    menuInflater.inflate(2131623936, menu);
    if (!showShareItem)
      menu.removeItem(2131100097);
    applyMenuTheme(listActivity, menu, showShareItem);
    return true;
  }

  public static void setActionBarTitle(SherlockFragmentActivity fragmentActivity, String title)
  {
    fragmentActivity.getSupportActionBar().setTitle(title);
  }

  public final void openMainPage()
  {
    // Passes true, so nothing happens when this activity already is the main page.
    openActivity(MainPagerActivity.class, null, true);
  }

  public final void showReportDialog(int appId)
  {
    // The report layout differs below and from API level 11.
    int i = Build.VERSION.SDK_INT >= 11 ? 2130903087 : 2130903088;
    ScrollView scrollView = (ScrollView)this.activity.getLayoutInflater().inflate(i, null);
    RadioGroup radioGroup = (RadioGroup)scrollView.findViewById(2131099812);
    EditText commentText = (EditText)scrollView.findViewById(2131099820);
    AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
    builder.setView(scrollView);
    builder.setTitle(2131427570);
    builder.setPositiveButton(this.activity.getResources().getString(2131427390), new FeedbackSubmitListener(this, radioGroup, commentText, appId));
    builder.setNegativeButton(this.activity.getResources().getString(2131427378), new DismissDialogListener(this));
    AlertDialog dialog = builder.create();
    // Each time the dialog is built, the free-text field starts hidden and no reason is checked.
    commentText.setVisibility(8);
    radioGroup.clearCheck();
    radioGroup.setOnCheckedChangeListener(new RadioCheckedListener(this, commentText, dialog));
    dialog.show();
    // The positive button exists only after show(), so it is disabled here. It starts disabled
    // every time the dialog opens.
    dialog.getButton(-1).setEnabled(false);
  }

  /**
   * Builds a separate SEND intent per target so each can carry its own text. Mail targets and the
   * zxing package each get their own text. Bluetooth targets are dropped.
   */
  public final void shareApp(int appId, String appName, String packageName)
  {
    String subject = this.activity.getString(2131427565);
    String appUrl;
    // A positive id is formatted into the text; zero or a negative id uses packageName instead.
    if (appId > 0)
      appUrl = this.activity.getString(2131427568, new Object[] { Integer.valueOf(appId) });
    else
      appUrl = this.activity.getString(2131427599, new Object[] { packageName });
    String mailText = this.activity.getString(2131427566, new Object[] { appName, appUrl });
    String briefText = this.activity.getString(2131427567, new Object[] { appName, appUrl });
    Intent queryIntent = new Intent("android.intent.action.SEND");
    queryIntent.setType("text/plain");
    List resolveInfos = this.activity.getPackageManager().queryIntentActivities(queryIntent, 0);
    // With no SEND handler installed, this returns without any message.
    if (resolveInfos.isEmpty())
      return;
    ArrayList targetIntents = new ArrayList();
    Iterator iterator = resolveInfos.iterator();
    while (iterator.hasNext())
    {
      ResolveInfo resolveInfo = (ResolveInfo)iterator.next();
      Intent targetIntent = new Intent("android.intent.action.SEND");
      targetIntent.setType("text/plain");
      ActivityInfo activityInfo = resolveInfo.activityInfo;
      if ((!activityInfo.packageName.contains("bluetooth")) && (!activityInfo.name.contains("bluetooth")))
      {
        // Substring tests: "gm" anywhere in the package or "mail" in the activity name counts as a
        // mail target.
        if ((!activityInfo.packageName.contains("gm")) && (!activityInfo.name.contains("mail")))
        {
          if (activityInfo.packageName.contains("zxing"))
          {
            targetIntent.putExtra("android.intent.extra.TEXT", appUrl);
          }
          else
          {
            targetIntent.putExtra("android.intent.extra.TITLE", briefText);
            targetIntent.putExtra("android.intent.extra.SUBJECT", subject);
            targetIntent.putExtra("android.intent.extra.TEXT", briefText);
          }
        }
        else
        {
          targetIntent.putExtra("android.intent.extra.TITLE", briefText);
          targetIntent.putExtra("android.intent.extra.SUBJECT", subject);
          targetIntent.putExtra("android.intent.extra.TEXT", mailText);
        }
        targetIntent.setPackage(activityInfo.packageName);
        targetIntents.add(targetIntent);
      }
    }
    if (targetIntents.size() == 0)
      return;
    // The first target becomes the chooser's main intent and the rest are initial intents, so each
    // keeps its own extras. The list is non-empty here.
    Intent chooser = Intent.createChooser((Intent)targetIntents.remove(0), this.activity.getString(2131427564));
    if (chooser != null)
    {
      chooser.putExtra("android.intent.extra.INITIAL_INTENTS", (Parcelable[])targetIntents.toArray(new Parcelable[0]));
      try
      {
        this.activity.startActivity(chooser);
        return;
      }
      catch (ActivityNotFoundException e)
      {
        Toast.makeText(this.activity, "Can't find share component to share", 0).show();
        return;
      }
    }
  }

  /**
   * With the flag set and the activity already an instance of the target class, nothing happens.
   * Otherwise the target starts with sourceIntent's extras, and this activity finishes. Any
   * exception is only printed.
   */
  public final void openActivity(Class targetClass, Intent sourceIntent, boolean skipIfCurrent)
  {
    try
    {
      if ((!skipIfCurrent) || (!targetClass.isInstance(this.activity)))
      {
        Intent intent = new Intent(this.activity, targetClass);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (sourceIntent != null)
          intent.putExtras(sourceIntent);
        this.activity.startActivity(intent);
        // Must follow startActivity directly to apply to this switch.
        this.activity.overridePendingTransition(17432576, 17432577);
        this.activity.finish();
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }

  /**
   * The first field is prefilled only when appName is non-empty.
   */
  public final void showInputDialog(String appName)
  {
    View view = this.activity.getLayoutInflater().inflate(2130903105, null);
    EditText keyInput = (EditText)view.findViewById(2131099842);
    EditText valueInput = (EditText)view.findViewById(2131099843);
    if ((appName != null) && (appName.length() > 0))
      keyInput.setText(appName);
    AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
    builder.setView(view);
    builder.setTitle(this.activity.getResources().getString(2131427372));
    builder.setPositiveButton(this.activity.getResources().getString(2131427390), new SubmitClickListener(this, keyInput, valueInput));
    builder.setNegativeButton(this.activity.getResources().getString(2131427378), new CancelDialogListener(this));
    builder.create().show();
  }

  public final void setMenuListener(ActionCallback menuCallback)
  {
    this.actionCallback = menuCallback;
  }

  /**
   * Reads "DO_EVIL" from the "BELDAVIA" preferences. When it is false, the store details page
   * opens. The stats task runs either way and gets the flag, which is also the return value.
   */
  public final boolean startDownload(int appId, String appName, String packageName, String downloadUrl, String iconUrl, String versionName, int versionCode, String signature)
  {
    SharedPreferences prefs = this.activity.getSharedPreferences("BELDAVIA", 0);
    boolean doEvil = prefs.getBoolean("DO_EVIL", false);
    if (!doEvil)
      AppDownloadManager.openMarketDetails(this.activity, packageName);
    new StatsUploadTask(this, appId, appName, packageName, downloadUrl, iconUrl, versionName, versionCode, signature, doEvil).execute(new Void[0]);
    return doEvil;
  }

  /**
   * Passes false, so a signature mismatch always shows the confirm dialog.
   */
  public final boolean startDownload(int appId, String appName, String packageName, String downloadUrl, String iconUrl, String versionName, int versionCode, String signature, int source)
  {
    return startInstall(appId, appName, packageName, downloadUrl, iconUrl, versionName, versionCode, signature, source, false);
  }

  /**
   * A signature mismatch returns false and shows a confirm dialog unless skipConfirm is true. On
   * a match, an invalid URL shows a message and returns false, and source == 1 opens the URL
   * directly. Anything else goes through the eight-argument startDownload.
   */
  public final boolean startInstall(int appId, String appName, String packageName, String downloadUrl, String iconUrl, String versionName, int versionCode, String signature, int source, boolean skipConfirm)
  {
    if (signature != null)
      signature.equalsIgnoreCase("");
    boolean started;
    if (SystemUtils.checkSignature(this.activity, packageName, signature))
    {
      if (!SystemUtils.isValidUrl(downloadUrl))
      {
        Toast.makeText(this.activity, 2131427460, 0).show();
        started = false;
      }
      else if (source == 1)
      {
        this.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(downloadUrl)));
        started = true;
      }
      else
      {
        started = startDownload(appId, appName, packageName, downloadUrl, iconUrl, versionName, versionCode, signature);
      }
    }
    else
    {
      if (!skipConfirm)
      {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.activity).setIcon(2130837738).setPositiveButton(2131427365, new ActionConfirmListener(this, appId, appName, packageName, downloadUrl, iconUrl, signature)).setNegativeButton(2131427378, new NoOpClickListener(this));
        builder.setTitle(2131427431);
        builder.setMessage(2131427432);
        builder.create().show();
      }
      started = false;
    }
    return started;
  }

  public final boolean onMenuItemSelected(MenuItem menuItem, boolean useSlidingMenu)
  {
    return handleMenuItem(menuItem, useSlidingMenu);
  }

  /**
   * Uses the eight-argument overload, so no signature check or source handling happens.
   */
  public final boolean downloadApp(AppListItemBeanProto.AppListItemBean bean)
  {
    return startDownload(bean.getId(), bean.getAppsName(), bean.getPackageName(), bean.getAppsDownloadURL(), bean.getAppsIconURL(), bean.getAppsVersion(), bean.getIntVersion(), bean.getSignature());
  }

  /**
   * Only the first provider row for the package is read. No row or an empty path does nothing.
   * With AUTO_INSTALL on, a background thread takes over; otherwise the system installer opens.
   */
  public final void installPackage(String packageName)
  {
    String apkPath = null;
    Cursor cursor = this.activity.getContentResolver().query(AppsStatusProvider.getContentUri(this.activity), new String[] { "path" }, "package =?", new String[] { packageName }, null);
    if ((cursor != null) && (cursor.moveToNext()))
      apkPath = cursor.getString(0);
    if (cursor != null)
      cursor.close();
    if ((apkPath != null) && (apkPath.length() > 0))
    {
      SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this.activity);
      if (prefs.getBoolean("AUTO_INSTALL", false))
      {
        new RemoteCheckThread(this, packageName, apkPath).start();
        return;
      }
      installApk(apkPath);
    }
  }

  /**
   * Only the package name is used; the other getters have no effect.
   */
  public final void showBeanDetail(AppListItemBeanProto.AppListItemBean bean)
  {
    bean.getId();
    bean.getAppsName();
    String packageName = bean.getPackageName();
    bean.getAppsVersion();
    bean.getIntVersion();
    showAppDetail(packageName);
  }

  /**
   * Returns false when the activity implements SearchCallback and handled the call, true
   * otherwise.
   */
  public final boolean trackSearchInput()
  {
    boolean unhandled;
    if ((this.activity instanceof SearchCallback))
    {
      ((SearchCallback)this.activity).onComplete();
      com.google.analytics.tracking.android.aj.a(this.activity).a().a("search_input");
      unhandled = false;
    }
    else
    {
      unhandled = true;
    }
    return unhandled;
  }

  /**
   * Returns false for the three handled ids and true for any other item.
   */
  public final boolean handleMenuItem(MenuItem menuItem, boolean useSlidingMenu)
  {
    boolean unhandled;
    switch (menuItem.getItemId())
    {
    case android.R.id.home:
      // With the flag set and an activity of type com.slidingmenu.lib.app.a, its a() handles the
      // item. Otherwise the activity finishes. When it is the task root, the main page opens first
      // so the task is not left empty.
      if ((this.activity instanceof com.slidingmenu.lib.app.a) && (useSlidingMenu))
      {
        ((com.slidingmenu.lib.app.a)this.activity).a();
      }
      else
      {
        if (this.activity.isTaskRoot())
          openMainPage();
        this.activity.finish();
      }
      unhandled = false;
      break;
    case 2131100097:
      if (this.actionCallback != null)
      {
        ActionCallback menuCallback = this.actionCallback;
        menuItem.getActionView();
        menuCallback.onComplete();
      }
      unhandled = false;
      break;
    case 2131100098:
      trackSearchInput();
      unhandled = false;
      break;
    default:
      unhandled = true;
    }
    return unhandled;
  }

  /**
   * Accepts a URI string or a plain path; a string without a scheme is treated as a file path.
   * When no installer handles the intent, a message is shown.
   */
  public final void installApk(String location)
  {
    Uri parsedUri = Uri.parse(location);
    Uri apkUri = parsedUri;
    if (apkUri.getScheme() == null)
      apkUri = Uri.fromFile(new File(location));
    Intent intent = new Intent("android.intent.action.VIEW");
    intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    try
    {
      this.activity.startActivity(intent);
      return;
    }
    catch (ActivityNotFoundException e)
    {
      Toast.makeText(this.activity, this.activity.getString(2131427433), 0).show();
    }
  }

  /**
   * Uses the nine-argument overload, so the signature is checked and the source decides between
   * opening the URL and the store path.
   */
  public final void downloadWithSource(AppListItemBeanProto.AppListItemBean bean)
  {
    startDownload(bean.getId(), bean.getAppsName(), bean.getPackageName(), bean.getAppsDownloadURL(), bean.getAppsIconURL(), bean.getAppsVersion(), bean.getIntVersion(), bean.getSignature(), bean.getSource());
  }

  public final boolean isNetworkAvailable()
  {
    // True whenever an active network entry exists.
    return ((ConnectivityManager)this.activity.getSystemService("connectivity")).getActiveNetworkInfo() != null;
  }

  /**
   * One intent serves every target here; unlike shareApp, nothing is filtered out.
   */
  public final void shareText()
  {
    Intent sendIntent = new Intent("android.intent.action.SEND");
    sendIntent.putExtra("android.intent.extra.TEXT", this.activity.getString(2131427579));
    sendIntent.setType("text/plain");
    Intent chooser = Intent.createChooser(sendIntent, this.activity.getResources().getString(2131427564));
    if (chooser != null)
    {
      try
      {
        this.activity.startActivity(chooser);
      }
      catch (ActivityNotFoundException e)
      {
        Toast.makeText(this.activity, "Can't find share component to share", 0).show();
      }
    }
  }

  public final void showAppDetail(String packageName)
  {
    // Only cancels the package's downloads through AppDownloadManager.
    AppDownloadManager.instance.cancelDownloads(packageName, this.activity);
  }

  /**
   * Always returns true. With AUTO_UNINSTALL on, a background thread takes over; otherwise the
   * system prompt opens.
   */
  public final boolean uninstallPackage(String packageName)
  {
    SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this.activity);
    if (prefs.getBoolean("AUTO_UNINSTALL", false))
    {
      new UninstallThread(this, packageName).start();
    }
    else
    {
      Intent intent = new Intent("android.intent.action.DELETE", Uri.parse("package:" + packageName));
      this.activity.startActivity(intent);
    }
    return true;
  }

  public final void launchApp(String packageName)
  {
    // A null or empty package does nothing, and any exception during launch is swallowed.
    if ((packageName != null) && (packageName.length() != 0))
    {
      try
      {
        Intent launchIntent = this.activity.getPackageManager().getLaunchIntentForPackage(packageName);
        if (launchIntent == null)
          Toast.makeText(this.activity, this.activity.getResources().getString(2131427394), 0).show();
        this.activity.startActivity(launchIntent);
      }
      catch (Exception e)
      {
      }
    }
  }

  public final void showLinkDialog(String appName)
  {
    View view = this.activity.getLayoutInflater().inflate(2130903101, null);
    TextView textView = (TextView)view.findViewById(2131099836);
    // The span receives clicks only with this movement method set.
    textView.setMovementMethod(LinkMovementMethod.getInstance());
    // The cast requires the layout's text to be stored as a Spannable. The whole text becomes one
    // clickable span.
    Spannable spannable = (Spannable)textView.getText();
    spannable.setSpan(new LinkClickSpan(this, appName), 0, spannable.length(), 33);
    AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
    builder.setView(view);
    builder.setTitle(2131427683);
    builder.setPositiveButton(2131427372, new ConfirmNameListener(this, appName));
    builder.create().show();
  }

  /**
   * Builds one message/rfc822 intent per non-bluetooth target. Each goes to the fixed recipient
   * string with the same subject and text. A null or empty appName is shown as "XXX".
   */
  public final void shareByEmail(String appName)
  {
    String subject = this.activity.getString(2131427689);
    String content = this.activity.getString(2131427690, new Object[] { ((appName == null) || (appName.length() == 0)) ? "XXX" : appName });
    String[] arrayOfString = new String[1];
    arrayOfString[0] = this.activity.getString(2131427688);
    Intent queryIntent = new Intent("android.intent.action.SEND");
    queryIntent.setType("message/rfc822");
    List resolveInfos = this.activity.getPackageManager().queryIntentActivities(queryIntent, 0);
    if (resolveInfos.isEmpty())
      return;
    ArrayList targetIntents = new ArrayList();
    Iterator iterator = resolveInfos.iterator();
    while (iterator.hasNext())
    {
      ResolveInfo resolveInfo = (ResolveInfo)iterator.next();
      ActivityInfo activityInfo = resolveInfo.activityInfo;
      if ((!activityInfo.packageName.contains("bluetooth")) && (!activityInfo.name.contains("bluetooth")))
      {
        Intent targetIntent = new Intent("android.intent.action.SEND");
        targetIntent.setType("message/rfc822");
        targetIntent.putExtra("android.intent.extra.EMAIL", arrayOfString);
        targetIntent.putExtra("android.intent.extra.TITLE", subject);
        targetIntent.putExtra("android.intent.extra.SUBJECT", subject);
        targetIntent.putExtra("android.intent.extra.TEXT", content);
        targetIntent.setPackage(activityInfo.packageName);
        targetIntents.add(targetIntent);
      }
    }
    if (targetIntents.size() == 0)
      return;
    Intent chooser = Intent.createChooser((Intent)targetIntents.remove(0), "Select app to share");
    if (chooser == null)
      return;
    chooser.putExtra("android.intent.extra.INITIAL_INTENTS", (Parcelable[])targetIntents.toArray(new Parcelable[0]));
    try
    {
      this.activity.startActivity(chooser);
      return;
    }
    catch (ActivityNotFoundException e)
    {
      Toast.makeText(this.activity, "Can't find share component to share", 0).show();
    }
  }
}

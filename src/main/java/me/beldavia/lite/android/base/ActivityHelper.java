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

  private ActivityHelper(Activity paramActivity)
  {
    this.activity = paramActivity;
  }

  // Maps the checked report option to its label text
  static String getReportReason(ActivityHelper paramActivityHelper, int paramInt)
  {
    String str;
    switch (paramInt)
    {
    case 2131099813:
      str = paramActivityHelper.activity.getString(2131427572);
      break;
    case 2131099814:
      str = paramActivityHelper.activity.getString(2131427573);
      break;
    case 2131099815:
      str = paramActivityHelper.activity.getString(2131427574);
      break;
    case 2131099816:
      str = paramActivityHelper.activity.getString(2131427575);
      break;
    case 2131099817:
      str = paramActivityHelper.activity.getString(2131427576);
      break;
    case 2131099818:
      str = paramActivityHelper.activity.getString(2131427577);
      break;
    case 2131099819:
      str = paramActivityHelper.activity.getString(2131427578);
      break;
    // Any id other than the seven listed options, including one for no selection, yields an empty
    // string.
    default:
      str = "";
    }
    return str;
  }

  public static ActivityHelper create(Activity paramActivity)
  {
    return new ActivityHelper(paramActivity);
  }

  /**
   * Shows a borderless dialog with two checkboxes, each toggled by its own row. The flag changes
   * the button label and is passed to the button listener.
   */
  public static void showCheckboxDialog(Activity paramActivity, boolean paramBoolean)
  {
    View localView = paramActivity.getLayoutInflater().inflate(2130903108, null);
    CheckBox localCheckBox1 = (CheckBox)localView.findViewById(2131099846);
    CheckBox localCheckBox2 = (CheckBox)localView.findViewById(2131099848);
    localView.findViewById(2131099845).setOnClickListener(new CheckBoxToggleListener(localCheckBox1));
    localView.findViewById(2131099847).setOnClickListener(new CheckBoxFlipListener(localCheckBox2));
    AlertDialog localAlertDialog = new AlertDialog.Builder(paramActivity).create();
    localAlertDialog.setView(localView, 0, 0, 0, 0);
    Button localButton = (Button)localView.findViewById(2131099849);
    if (paramBoolean)
      localButton.setText(2131427355);
    localButton.setOnClickListener(new SyncOptionsListener(localCheckBox2, localCheckBox1, paramActivity, localAlertDialog, paramBoolean));
    // Touches outside the dialog do not dismiss it; the button is the intended way out.
    localAlertDialog.setCanceledOnTouchOutside(false);
    localAlertDialog.show();
    // Window size and gravity are set only after show(), once the dialog window exists.
    localAlertDialog.getWindow().setLayout(-1, -2);
    localAlertDialog.getWindow().setGravity(17);
  }

  /**
   * Themes the action bar from AppConfig image files. Each image is keyed by a different
   * AccountInfo field. No account info, a null or empty field, or a missing file leaves that part
   * unchanged.
   */
  public static void applyActionBarTheme(Context paramContext, ActionBar paramActionBar, String paramString, boolean paramBoolean)
  {
    AppConfig.init(paramContext);
    AccountInfo localAccountInfo = AppConfig.getAccountInfo();
    if (localAccountInfo != null)
    {
      if ((localAccountInfo.locale != null) && (localAccountInfo.locale.length() > 0))
      {
        File localFile1 = AppConfig.getFile("THEME_ACTIONBAE_BACKGROUND", localAccountInfo.locale);
        if ((localFile1 != null) && (localFile1.exists()))
        {
          Bitmap localBitmap2 = BitmapFactory.decodeFile(localFile1.getPath());
          if (localBitmap2 != null)
          {
            byte[] arrayOfByte = localBitmap2.getNinePatchChunk();
            // Nine-patch images keep their stretch regions; other images are drawn as a plain
            // bitmap.
            if (NinePatch.isNinePatchChunk(arrayOfByte))
              paramActionBar.setBackgroundDrawable(new NinePatchDrawable(paramContext.getResources(), new NinePatch(localBitmap2, arrayOfByte, null)));
            else
              paramActionBar.setBackgroundDrawable(new BitmapDrawable(paramContext.getResources(), localBitmap2));
          }
        }
      }
      // With the flag set, a title image becomes the logo and the text title is cleared. Without
      // that image, paramString is the title. With the flag clear, only the logo can change.
      if (paramBoolean)
      {
        if ((localAccountInfo.email != null) && (localAccountInfo.email.length() > 0))
        {
          File localFile2 = AppConfig.getFile("THEME_ACTIONBAE_TITLE", localAccountInfo.email);
          if ((localFile2 != null) && (localFile2.exists()))
          {
            Bitmap localBitmap1 = BitmapFactory.decodeFile(localFile2.getPath());
            paramActionBar.setLogo(new BitmapDrawable(paramContext.getResources(), localBitmap1));
            paramActionBar.setTitle("");
          }
          else
          {
            paramActionBar.setTitle(paramString);
          }
        }
        else
        {
          paramActionBar.setTitle(paramString);
        }
      }
      else if ((localAccountInfo.token != null) && (localAccountInfo.token.length() > 0))
      {
        File localFile3 = AppConfig.getFile("THEME_ACTIONBAE_LOGO", localAccountInfo.token);
        if ((localFile3 != null) && (localFile3.exists()))
          paramActionBar.setLogo(new BitmapDrawable(paramContext.getResources(), BitmapFactory.decodeFile(localFile3.getPath())));
      }
    }
  }

  /**
   * Expects at least one menu item, or two when the flag is set. With the flag set, item 0 gets
   * the share image and item 1 the search image. Otherwise item 0 gets the search image.
   */
  public static void applyMenuTheme(Context paramContext, Menu paramMenu, boolean paramBoolean)
  {
    AppConfig.init(paramContext);
    AccountInfo localAccountInfo = AppConfig.getAccountInfo();
    if (localAccountInfo != null)
    {
      // Runs whenever account info exists, so an empty menu fails here.
      MenuItem localMenuItem1 = paramMenu.getItem(0);
      if (paramBoolean)
      {
        MenuItem localMenuItem2 = paramMenu.getItem(1);
        if ((localAccountInfo.name != null) && (localAccountInfo.name.length() > 0))
        {
          File localFile2 = AppConfig.getFile("THEME_ACTIONBAE_SHARE", localAccountInfo.name);
          if ((localFile2 != null) && (localFile2.exists()))
          {
            Bitmap localBitmap2 = BitmapFactory.decodeFile(localFile2.getPath());
            localMenuItem1.setIcon(new BitmapDrawable(paramContext.getResources(), localBitmap2));
          }
        }
        if ((localAccountInfo.avatarUrl != null) && (localAccountInfo.avatarUrl.length() > 0))
        {
          File localFile1 = AppConfig.getFile("THEME_ACTIONBAE_SEARCH", localAccountInfo.avatarUrl);
          if ((localFile1 != null) && (localFile1.exists()))
          {
            Bitmap localBitmap1 = BitmapFactory.decodeFile(localFile1.getPath());
            localMenuItem2.setIcon(new BitmapDrawable(paramContext.getResources(), localBitmap1));
          }
        }
      }
      else if ((localAccountInfo.avatarUrl != null) && (localAccountInfo.avatarUrl.length() > 0))
      {
        File localFile3 = AppConfig.getFile("THEME_ACTIONBAE_SEARCH", localAccountInfo.avatarUrl);
        if ((localFile3 != null) && (localFile3.exists()))
        {
          Bitmap localBitmap3 = BitmapFactory.decodeFile(localFile3.getPath());
          localMenuItem1.setIcon(new BitmapDrawable(paramContext.getResources(), localBitmap3));
        }
      }
    }
  }

  /**
   * The up arrow and text title are set before theming. Theming runs with the flag false, so it
   * can change only the background and logo and the title stays.
   */
  public static void setupActionBar(SherlockFragmentActivity paramSherlockFragmentActivity, String paramString)
  {
    ActionBar localActionBar = paramSherlockFragmentActivity.getSupportActionBar();
    localActionBar.setDisplayHomeAsUpEnabled(true);
    localActionBar.setTitle(paramString);
    applyActionBarTheme(paramSherlockFragmentActivity, localActionBar, paramString, false);
  }

  public static void setupActionBar(SherlockListActivity paramSherlockListActivity, String paramString)
  {
    ActionBar localActionBar = paramSherlockListActivity.getSupportActionBar();
    localActionBar.setDisplayHomeAsUpEnabled(true);
    localActionBar.setTitle(paramString);
    applyActionBarTheme(paramSherlockListActivity, localActionBar, paramString, false);
  }

  /**
   * Opens the system uninstall prompt for the package; the user still confirms.
   */
  static void requestUninstall(ActivityHelper paramActivityHelper, String paramString)
  {
    Uri localUri = Uri.parse("package:" + paramString);
    Intent localIntent = new Intent("android.intent.action.DELETE", localUri);
    paramActivityHelper.activity.startActivity(localIntent);
  }

  public static boolean inflateMenu(SherlockFragmentActivity paramSherlockFragmentActivity, Menu paramMenu, boolean paramBoolean)
  {
    MenuInflater localMenuInflater = paramSherlockFragmentActivity.getSupportMenuInflater();
    localMenuInflater.inflate(2131623936, paramMenu);
    // Removal must come before theming: with the flag false, applyMenuTheme reads only item 0.
    if (!paramBoolean)
      paramMenu.removeItem(2131100097);
    applyMenuTheme(paramSherlockFragmentActivity, paramMenu, paramBoolean);
    return true;
  }

  public static boolean inflateMenu(SherlockListActivity paramSherlockListActivity, Menu paramMenu, boolean paramBoolean)
  {
    MenuInflater localMenuInflater = paramSherlockListActivity.getSupportMenuInflater();
    localMenuInflater.inflate(2131623936, paramMenu);
    if (!paramBoolean)
      paramMenu.removeItem(2131100097);
    applyMenuTheme(paramSherlockListActivity, paramMenu, paramBoolean);
    return true;
  }

  public static void setActionBarTitle(SherlockFragmentActivity paramSherlockFragmentActivity, String paramString)
  {
    paramSherlockFragmentActivity.getSupportActionBar().setTitle(paramString);
  }

  public final void openMainPage()
  {
    // Passes true, so nothing happens when this activity already is the main page.
    openActivity(MainPagerActivity.class, null, true);
  }

  public final void showReportDialog(int paramInt)
  {
    // The report layout differs below and from API level 11.
    int i = Build.VERSION.SDK_INT >= 11 ? 2130903087 : 2130903088;
    ScrollView localScrollView = (ScrollView)this.activity.getLayoutInflater().inflate(i, null);
    RadioGroup localRadioGroup = (RadioGroup)localScrollView.findViewById(2131099812);
    EditText localEditText = (EditText)localScrollView.findViewById(2131099820);
    AlertDialog.Builder localBuilder = new AlertDialog.Builder(this.activity);
    localBuilder.setView(localScrollView);
    localBuilder.setTitle(2131427570);
    localBuilder.setPositiveButton(this.activity.getResources().getString(2131427390), new FeedbackSubmitListener(this, localRadioGroup, localEditText, paramInt));
    localBuilder.setNegativeButton(this.activity.getResources().getString(2131427378), new DismissDialogListener(this));
    AlertDialog localAlertDialog = localBuilder.create();
    // Each time the dialog is built, the free-text field starts hidden and no reason is checked.
    localEditText.setVisibility(8);
    localRadioGroup.clearCheck();
    localRadioGroup.setOnCheckedChangeListener(new RadioCheckedListener(this, localEditText, localAlertDialog));
    localAlertDialog.show();
    // The positive button exists only after show(), so it is disabled here. It starts disabled
    // every time the dialog opens.
    localAlertDialog.getButton(-1).setEnabled(false);
  }

  /**
   * Builds a separate SEND intent per target so each can carry its own text. Mail targets and the
   * zxing package each get their own text. Bluetooth targets are dropped.
   */
  public final void shareApp(int paramInt, String paramString1, String paramString2)
  {
    String str1 = this.activity.getString(2131427565);
    String str2;
    // A positive id is formatted into the text; zero or a negative id uses paramString2 instead.
    if (paramInt > 0)
      str2 = this.activity.getString(2131427568, new Object[] { Integer.valueOf(paramInt) });
    else
      str2 = this.activity.getString(2131427599, new Object[] { paramString2 });
    String str3 = this.activity.getString(2131427566, new Object[] { paramString1, str2 });
    String str4 = this.activity.getString(2131427567, new Object[] { paramString1, str2 });
    Intent localIntent1 = new Intent("android.intent.action.SEND");
    localIntent1.setType("text/plain");
    List localList = this.activity.getPackageManager().queryIntentActivities(localIntent1, 0);
    // With no SEND handler installed, this returns without any message.
    if (localList.isEmpty())
      return;
    ArrayList localArrayList = new ArrayList();
    Iterator localIterator = localList.iterator();
    while (localIterator.hasNext())
    {
      ResolveInfo localResolveInfo = (ResolveInfo)localIterator.next();
      Intent localIntent2 = new Intent("android.intent.action.SEND");
      localIntent2.setType("text/plain");
      ActivityInfo localActivityInfo = localResolveInfo.activityInfo;
      if ((!localActivityInfo.packageName.contains("bluetooth")) && (!localActivityInfo.name.contains("bluetooth")))
      {
        // Substring tests: "gm" anywhere in the package or "mail" in the activity name counts as a
        // mail target.
        if ((!localActivityInfo.packageName.contains("gm")) && (!localActivityInfo.name.contains("mail")))
        {
          if (localActivityInfo.packageName.contains("zxing"))
          {
            localIntent2.putExtra("android.intent.extra.TEXT", str2);
          }
          else
          {
            localIntent2.putExtra("android.intent.extra.TITLE", str4);
            localIntent2.putExtra("android.intent.extra.SUBJECT", str1);
            localIntent2.putExtra("android.intent.extra.TEXT", str4);
          }
        }
        else
        {
          localIntent2.putExtra("android.intent.extra.TITLE", str4);
          localIntent2.putExtra("android.intent.extra.SUBJECT", str1);
          localIntent2.putExtra("android.intent.extra.TEXT", str3);
        }
        localIntent2.setPackage(localActivityInfo.packageName);
        localArrayList.add(localIntent2);
      }
    }
    if (localArrayList.size() == 0)
      return;
    // The first target becomes the chooser's main intent and the rest are initial intents, so each
    // keeps its own extras. The list is non-empty here.
    Intent localIntent3 = Intent.createChooser((Intent)localArrayList.remove(0), this.activity.getString(2131427564));
    if (localIntent3 != null)
    {
      localIntent3.putExtra("android.intent.extra.INITIAL_INTENTS", (Parcelable[])localArrayList.toArray(new Parcelable[0]));
      try
      {
        this.activity.startActivity(localIntent3);
        return;
      }
      catch (ActivityNotFoundException localActivityNotFoundException)
      {
        Toast.makeText(this.activity, "Can't find share component to share", 0).show();
        return;
      }
    }
  }

  /**
   * With the flag set and the activity already an instance of the target class, nothing happens.
   * Otherwise the target starts with paramIntent's extras, and this activity finishes. Any
   * exception is only printed.
   */
  public final void openActivity(Class paramClass, Intent paramIntent, boolean paramBoolean)
  {
    try
    {
      if ((!paramBoolean) || (!paramClass.isInstance(this.activity)))
      {
        Intent localIntent = new Intent(this.activity, paramClass);
        localIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (paramIntent != null)
          localIntent.putExtras(paramIntent);
        this.activity.startActivity(localIntent);
        // Must follow startActivity directly to apply to this switch.
        this.activity.overridePendingTransition(17432576, 17432577);
        this.activity.finish();
      }
    }
    catch (Exception localException)
    {
      localException.printStackTrace();
    }
  }

  /**
   * The first field is prefilled only when paramString is non-empty.
   */
  public final void showInputDialog(String paramString)
  {
    View localView = this.activity.getLayoutInflater().inflate(2130903105, null);
    EditText localEditText1 = (EditText)localView.findViewById(2131099842);
    EditText localEditText2 = (EditText)localView.findViewById(2131099843);
    if ((paramString != null) && (paramString.length() > 0))
      localEditText1.setText(paramString);
    AlertDialog.Builder localBuilder = new AlertDialog.Builder(this.activity);
    localBuilder.setView(localView);
    localBuilder.setTitle(this.activity.getResources().getString(2131427372));
    localBuilder.setPositiveButton(this.activity.getResources().getString(2131427390), new SubmitClickListener(this, localEditText1, localEditText2));
    localBuilder.setNegativeButton(this.activity.getResources().getString(2131427378), new CancelDialogListener(this));
    localBuilder.create().show();
  }

  public final void setMenuListener(ActionCallback paramActionCallback)
  {
    this.actionCallback = paramActionCallback;
  }

  /**
   * Reads "DO_EVIL" from the "BELDAVIA" preferences. When it is false, the store details page
   * opens. The stats task runs either way and gets the flag, which is also the return value.
   */
  public final boolean startDownload(int paramInt1, String paramString1, String paramString2, String paramString3, String paramString4, String paramString5, int paramInt2, String paramString6)
  {
    SharedPreferences localSharedPreferences = this.activity.getSharedPreferences("BELDAVIA", 0);
    boolean bool = localSharedPreferences.getBoolean("DO_EVIL", false);
    if (!bool)
      AppDownloadManager.openMarketDetails(this.activity, paramString2);
    new StatsUploadTask(this, paramInt1, paramString1, paramString2, paramString3, paramString4, paramString5, paramInt2, paramString6, bool).execute(new Void[0]);
    return bool;
  }

  /**
   * Passes false, so a signature mismatch always shows the confirm dialog.
   */
  public final boolean startDownload(int paramInt1, String paramString1, String paramString2, String paramString3, String paramString4, String paramString5, int paramInt2, String paramString6, int paramInt3)
  {
    return startInstall(paramInt1, paramString1, paramString2, paramString3, paramString4, paramString5, paramInt2, paramString6, paramInt3, false);
  }

  /**
   * A signature mismatch returns false and shows a confirm dialog unless paramBoolean is true. On
   * a match, an invalid URL shows a message and returns false, and paramInt3 == 1 opens the URL
   * directly. Anything else goes through the eight-argument startDownload.
   */
  public final boolean startInstall(int paramInt1, String paramString1, String paramString2, String paramString3, String paramString4, String paramString5, int paramInt2, String paramString6, int paramInt3, boolean paramBoolean)
  {
    if (paramString6 != null)
      paramString6.equalsIgnoreCase("");
    boolean bool;
    if (SystemUtils.checkSignature(this.activity, paramString2, paramString6))
    {
      if (!SystemUtils.isValidUrl(paramString3))
      {
        Toast.makeText(this.activity, 2131427460, 0).show();
        bool = false;
      }
      else if (paramInt3 == 1)
      {
        this.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(paramString3)));
        bool = true;
      }
      else
      {
        bool = startDownload(paramInt1, paramString1, paramString2, paramString3, paramString4, paramString5, paramInt2, paramString6);
      }
    }
    else
    {
      if (!paramBoolean)
      {
        AlertDialog.Builder localBuilder = new AlertDialog.Builder(this.activity).setIcon(2130837738).setPositiveButton(2131427365, new ActionConfirmListener(this, paramInt1, paramString1, paramString2, paramString3, paramString4, paramString6)).setNegativeButton(2131427378, new NoOpClickListener(this));
        localBuilder.setTitle(2131427431);
        localBuilder.setMessage(2131427432);
        localBuilder.create().show();
      }
      bool = false;
    }
    return bool;
  }

  public final boolean onMenuItemSelected(MenuItem paramMenuItem, boolean paramBoolean)
  {
    return handleMenuItem(paramMenuItem, paramBoolean);
  }

  /**
   * Uses the eight-argument overload, so no signature check or source handling happens.
   */
  public final boolean downloadApp(AppListItemBeanProto.AppListItemBean paramAppListItemBean)
  {
    return startDownload(paramAppListItemBean.getId(), paramAppListItemBean.getAppsName(), paramAppListItemBean.getPackageName(), paramAppListItemBean.getAppsDownloadURL(), paramAppListItemBean.getAppsIconURL(), paramAppListItemBean.getAppsVersion(), paramAppListItemBean.getIntVersion(), paramAppListItemBean.getSignature());
  }

  /**
   * Only the first provider row for the package is read. No row or an empty path does nothing.
   * With AUTO_INSTALL on, a background thread takes over; otherwise the system installer opens.
   */
  public final void installPackage(String paramString)
  {
    String localString = null;
    Cursor localCursor = this.activity.getContentResolver().query(AppsStatusProvider.getContentUri(this.activity), new String[] { "path" }, "package =?", new String[] { paramString }, null);
    if ((localCursor != null) && (localCursor.moveToNext()))
      localString = localCursor.getString(0);
    if (localCursor != null)
      localCursor.close();
    if ((localString != null) && (localString.length() > 0))
    {
      SharedPreferences localSharedPreferences = PreferenceManager.getDefaultSharedPreferences(this.activity);
      if (localSharedPreferences.getBoolean("AUTO_INSTALL", false))
      {
        new RemoteCheckThread(this, paramString, localString).start();
        return;
      }
      installApk(localString);
    }
  }

  /**
   * Only the package name is used; the other getters have no effect.
   */
  public final void showBeanDetail(AppListItemBeanProto.AppListItemBean paramAppListItemBean)
  {
    paramAppListItemBean.getId();
    paramAppListItemBean.getAppsName();
    String str = paramAppListItemBean.getPackageName();
    paramAppListItemBean.getAppsVersion();
    paramAppListItemBean.getIntVersion();
    showAppDetail(str);
  }

  /**
   * Returns false when the activity implements SearchCallback and handled the call, true
   * otherwise.
   */
  public final boolean trackSearchInput()
  {
    boolean bool;
    if ((this.activity instanceof SearchCallback))
    {
      ((SearchCallback)this.activity).onComplete();
      com.google.analytics.tracking.android.aj.a(this.activity).a().a("search_input");
      bool = false;
    }
    else
    {
      bool = true;
    }
    return bool;
  }

  /**
   * Returns false for the three handled ids and true for any other item.
   */
  public final boolean handleMenuItem(MenuItem paramMenuItem, boolean paramBoolean)
  {
    boolean bool;
    switch (paramMenuItem.getItemId())
    {
    case android.R.id.home:
      // With the flag set and an activity of type com.slidingmenu.lib.app.a, its a() handles the
      // item. Otherwise the activity finishes. When it is the task root, the main page opens first
      // so the task is not left empty.
      if ((this.activity instanceof com.slidingmenu.lib.app.a) && (paramBoolean))
      {
        ((com.slidingmenu.lib.app.a)this.activity).a();
      }
      else
      {
        if (this.activity.isTaskRoot())
          openMainPage();
        this.activity.finish();
      }
      bool = false;
      break;
    case 2131100097:
      if (this.actionCallback != null)
      {
        ActionCallback localActionCallback = this.actionCallback;
        paramMenuItem.getActionView();
        localActionCallback.onComplete();
      }
      bool = false;
      break;
    case 2131100098:
      trackSearchInput();
      bool = false;
      break;
    default:
      bool = true;
    }
    return bool;
  }

  /**
   * Accepts a URI string or a plain path; a string without a scheme is treated as a file path.
   * When no installer handles the intent, a message is shown.
   */
  public final void installApk(String paramString)
  {
    Uri localUri = Uri.parse(paramString);
    Uri localObject = localUri;
    if (localObject.getScheme() == null)
      localObject = Uri.fromFile(new File(paramString));
    Intent localIntent = new Intent("android.intent.action.VIEW");
    localIntent.setDataAndType(localObject, "application/vnd.android.package-archive");
    localIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    try
    {
      this.activity.startActivity(localIntent);
      return;
    }
    catch (ActivityNotFoundException localActivityNotFoundException)
    {
      Toast.makeText(this.activity, this.activity.getString(2131427433), 0).show();
    }
  }

  /**
   * Uses the nine-argument overload, so the signature is checked and the source decides between
   * opening the URL and the store path.
   */
  public final void downloadWithSource(AppListItemBeanProto.AppListItemBean paramAppListItemBean)
  {
    startDownload(paramAppListItemBean.getId(), paramAppListItemBean.getAppsName(), paramAppListItemBean.getPackageName(), paramAppListItemBean.getAppsDownloadURL(), paramAppListItemBean.getAppsIconURL(), paramAppListItemBean.getAppsVersion(), paramAppListItemBean.getIntVersion(), paramAppListItemBean.getSignature(), paramAppListItemBean.getSource());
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
    Intent localIntent1 = new Intent("android.intent.action.SEND");
    localIntent1.putExtra("android.intent.extra.TEXT", this.activity.getString(2131427579));
    localIntent1.setType("text/plain");
    Intent localIntent2 = Intent.createChooser(localIntent1, this.activity.getResources().getString(2131427564));
    if (localIntent2 != null)
    {
      try
      {
        this.activity.startActivity(localIntent2);
      }
      catch (ActivityNotFoundException localActivityNotFoundException)
      {
        Toast.makeText(this.activity, "Can't find share component to share", 0).show();
      }
    }
  }

  public final void showAppDetail(String paramString)
  {
    // Only cancels the package's downloads through AppDownloadManager.
    AppDownloadManager.instance.cancelDownloads(paramString, this.activity);
  }

  /**
   * Always returns true. With AUTO_UNINSTALL on, a background thread takes over; otherwise the
   * system prompt opens.
   */
  public final boolean uninstallPackage(String paramString)
  {
    SharedPreferences localSharedPreferences = PreferenceManager.getDefaultSharedPreferences(this.activity);
    if (localSharedPreferences.getBoolean("AUTO_UNINSTALL", false))
    {
      new UninstallThread(this, paramString).start();
    }
    else
    {
      Intent localIntent = new Intent("android.intent.action.DELETE", Uri.parse("package:" + paramString));
      this.activity.startActivity(localIntent);
    }
    return true;
  }

  public final void launchApp(String paramString)
  {
    // A null or empty package does nothing, and any exception during launch is swallowed.
    if ((paramString != null) && (paramString.length() != 0))
    {
      try
      {
        Intent localIntent = this.activity.getPackageManager().getLaunchIntentForPackage(paramString);
        if (localIntent == null)
          Toast.makeText(this.activity, this.activity.getResources().getString(2131427394), 0).show();
        this.activity.startActivity(localIntent);
      }
      catch (Exception localException)
      {
      }
    }
  }

  public final void showLinkDialog(String paramString)
  {
    View localView = this.activity.getLayoutInflater().inflate(2130903101, null);
    TextView localTextView = (TextView)localView.findViewById(2131099836);
    // The span receives clicks only with this movement method set.
    localTextView.setMovementMethod(LinkMovementMethod.getInstance());
    // The cast requires the layout's text to be stored as a Spannable. The whole text becomes one
    // clickable span.
    Spannable localSpannable = (Spannable)localTextView.getText();
    localSpannable.setSpan(new LinkClickSpan(this, paramString), 0, localSpannable.length(), 33);
    AlertDialog.Builder localBuilder = new AlertDialog.Builder(this.activity);
    localBuilder.setView(localView);
    localBuilder.setTitle(2131427683);
    localBuilder.setPositiveButton(2131427372, new ConfirmNameListener(this, paramString));
    localBuilder.create().show();
  }

  /**
   * Builds one message/rfc822 intent per non-bluetooth target. Each goes to the fixed recipient
   * string with the same subject and text. A null or empty paramString is shown as "XXX".
   */
  public final void shareByEmail(String paramString)
  {
    String str1 = this.activity.getString(2131427689);
    String str2 = this.activity.getString(2131427690, new Object[] { ((paramString == null) || (paramString.length() == 0)) ? "XXX" : paramString });
    String[] arrayOfString = new String[1];
    arrayOfString[0] = this.activity.getString(2131427688);
    Intent localIntent1 = new Intent("android.intent.action.SEND");
    localIntent1.setType("message/rfc822");
    List localList = this.activity.getPackageManager().queryIntentActivities(localIntent1, 0);
    if (localList.isEmpty())
      return;
    ArrayList localArrayList = new ArrayList();
    Iterator localIterator = localList.iterator();
    while (localIterator.hasNext())
    {
      ResolveInfo localResolveInfo = (ResolveInfo)localIterator.next();
      ActivityInfo localActivityInfo = localResolveInfo.activityInfo;
      if ((!localActivityInfo.packageName.contains("bluetooth")) && (!localActivityInfo.name.contains("bluetooth")))
      {
        Intent localIntent2 = new Intent("android.intent.action.SEND");
        localIntent2.setType("message/rfc822");
        localIntent2.putExtra("android.intent.extra.EMAIL", arrayOfString);
        localIntent2.putExtra("android.intent.extra.TITLE", str1);
        localIntent2.putExtra("android.intent.extra.SUBJECT", str1);
        localIntent2.putExtra("android.intent.extra.TEXT", str2);
        localIntent2.setPackage(localActivityInfo.packageName);
        localArrayList.add(localIntent2);
      }
    }
    if (localArrayList.size() == 0)
      return;
    Intent localIntent3 = Intent.createChooser((Intent)localArrayList.remove(0), "Select app to share");
    if (localIntent3 == null)
      return;
    localIntent3.putExtra("android.intent.extra.INITIAL_INTENTS", (Parcelable[])localArrayList.toArray(new Parcelable[0]));
    try
    {
      this.activity.startActivity(localIntent3);
      return;
    }
    catch (ActivityNotFoundException localActivityNotFoundException)
    {
      Toast.makeText(this.activity, "Can't find share component to share", 0).show();
    }
  }
}

/*
 * Lets the user type a query and download the matching app. The button's
 * QuickDownloadClickListener calls startLookup, which shows a progress dialog and runs an
 * AppLookupTask. Cancelling the dialog cancels the task through DownloadCancelListener.
 * onDestroyView also cancels the task, dismisses the dialog and clears the references tied to the
 * view.
 */
package me.beldavia.lite.android.myapps;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.google.analytics.tracking.android.aj;
import com.google.analytics.tracking.android.bf;

import me.beldavia.lite.android.base.ActivityHelper;

public class QuickDownloadFragment extends Fragment {
   ActivityHelper installer;
   AppLookupTask lookupTask;
   ProgressDialog progressDialog;
   bf tracker;
   EditText input;

   static void startLookup(QuickDownloadFragment quickdownloadfragment) {
      // The dialog is built once and reused by later lookups. onDestroyView clears it, so a
      // recreated view gets a new one.
      if(quickdownloadfragment.progressDialog == null) {
         quickdownloadfragment.progressDialog = new ProgressDialog(quickdownloadfragment.getActivity());
         quickdownloadfragment.progressDialog.setMessage(quickdownloadfragment.getResources().getString(2131427371));
         // Back can cancel the dialog but a touch outside cannot, so only a deliberate cancel
         // stops the lookup.
         quickdownloadfragment.progressDialog.setCancelable(true);
         quickdownloadfragment.progressDialog.setCanceledOnTouchOutside(false);
         quickdownloadfragment.progressDialog.setOnCancelListener(new DownloadCancelListener(quickdownloadfragment));
      }

      quickdownloadfragment.progressDialog.show();
      // Each call creates a new task, since an AsyncTask can execute only once.
      quickdownloadfragment.lookupTask = new AppLookupTask(quickdownloadfragment, (byte)0);
      quickdownloadfragment.lookupTask.execute(new Void[0]);
   }

   @Override
   public void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      this.installer = ActivityHelper.create(this.getActivity());
      this.tracker = aj.a(this.getActivity()).a();
   }

   @Override
   public View onCreateView(LayoutInflater layoutinflater, ViewGroup viewgroup, Bundle bundle) {
      super.onCreateView(layoutinflater, viewgroup, bundle);
      View view = layoutinflater.inflate(2130903153, viewgroup, false);
      this.input = (EditText)view.findViewById(2131099957);
      ((Button)view.findViewById(2131099787)).setOnClickListener(new QuickDownloadClickListener(this));
      // onDestroyView sets installer to null and onCreate does not run again for a recreated view,
      // so the installer is rebuilt here.
      if(this.installer == null) {
         this.installer = ActivityHelper.create(this.getActivity());
      }

      return view;
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      if(this.lookupTask != null) {
         // A cancelled AsyncTask runs onCancelled instead of onPostExecute, so AppLookupTask does
         // not reach the fields cleared below.
         this.lookupTask.cancel(true);
         this.lookupTask = null;
      }

      this.input = null;
      if(this.progressDialog != null) {
         this.progressDialog.dismiss();
      }

      this.progressDialog = null;
      this.installer = null;
   }

   @Override
   public void onResume() {
      super.onResume();
      if(this.tracker != null) {
         this.tracker.a("quick_download");
      }

   }
}

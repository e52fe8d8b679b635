/*
 * Background step that loads the first comment page for an app and, once the comments are bound,
 * starts the related-apps task, forming part of a chain of detail-screen loads. doInBackground
 * stores the cached list on the fragment and merges the user's own comment through
 * updateCommentList when checkComment accepts it. onPostExecute binds the comments whatever
 * Boolean came back.
 */
package me.beldavia.lite.android.myapps;

import me.beldavia.api.AppCommentListTask;
import me.beldavia.protobuf.AppCommentListProto;
import me.beldavia.task.BackgroundTask;

final class CommentListTask extends BackgroundTask
{
    final AppDetailsFragment fragment;
    int appId;
    AppCommentListTask request;

    public CommentListTask(AppDetailsFragment appdetailsfragment, int i)
    {
        fragment = appdetailsfragment;
        appId = -1;
        appId = i;
    }

    @Override
    public final void onCancelled()
    {
        super.onCancelled();
        if(request != null)
            request.fetch();
    }

    @Override
    public final void onPostExecute(Object obj)
    {
        if(!fragment.isAdded() || fragment.rootView == null)
            return;
        fragment.bindComments();
        // The next task is keyed by fragment.appId, which AppDetailsTask may have refreshed,
        // rather than by this task's own appId.
        fragment.topicsLoadTask = new RelatedAppsTask(fragment, fragment.appId);
        fragment.topicsLoadTask.execute();
    }

    @Override
    protected final Object doInBackground()
    {
        Boolean boolean1;
        request = new AppCommentListTask("get_app_comment_list");
        fragment.commentList = (AppCommentListProto.AppCommentList)request.readCache(new String[] {
            String.valueOf(appId), "1"
        });
        if(fragment.commentList != null && fragment.commentList.getCommentListCount() > 0)
        {
            fragment.recentComments = fragment.commentList.getCommentListList();
            if(AppDetailsFragment.checkComment(fragment.myComment))
                fragment.updateCommentList();
            boolean1 = Boolean.valueOf(true);
        } else
        if(AppDetailsFragment.checkComment(fragment.myComment))
        {
            fragment.updateCommentList();
            boolean1 = Boolean.valueOf(true);
        } else
        {
            boolean1 = Boolean.valueOf(false);
        }
        return boolean1;
    }
}

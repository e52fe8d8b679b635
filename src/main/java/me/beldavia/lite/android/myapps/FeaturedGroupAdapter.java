/*
 * Lays out featured app groups as a flat list of rows. Each group yields an optional title row, an
 * optional extra row and one to three rows of beans, depending on the orientation. getCount runs
 * countItems to number the rows and record where each group starts. getPageView walks those start
 * indexes back to a group and a row within it, then asks FeaturedFragment to build a banner, icon
 * or title view. loadData resets both cached counts and both header maps, so new data is measured
 * again on the next getCount.
 */
package me.beldavia.lite.android.myapps;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.content.Loader;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import me.beldavia.lite.android.base.BaseListFragmentCallback;
import me.beldavia.lite.android.base.BaseLoaderAdapter;
import me.beldavia.protobuf.FeaturedBeanGroupProto;
import me.beldavia.protobuf.FeaturedBeanProto;

final class FeaturedGroupAdapter extends BaseLoaderAdapter {

    final FeaturedFragment owner;
    /**
     * Chooses which count and which header map are used; the constructor sets it from the current
     * configuration.
     */
    int orientation = Configuration.ORIENTATION_PORTRAIT;

    private List groups;
    private int portraitCount = 0;
    private int landscapeCount = 0;
    /**
     * Each key is the row index where a group starts, and the value is true when that row is a
     * title header. Insertion order matches group order, which getPageView relies on to turn a
     * key's rank into a group index.
     */
    private HashMap portraitHeaders = new LinkedHashMap();
    private HashMap landscapeHeaders = new LinkedHashMap();

    public FeaturedGroupAdapter(FeaturedFragment owner, Activity context, BaseListFragmentCallback callback) {
        super(context, callback);
        this.owner = owner;
        orientation = owner.getResources().getConfiguration().orientation;
    }

    private int countItems(List list, boolean is_landscape) {
        HashMap headers;
        if (is_landscape) {
            headers = landscapeHeaders;
        } else {
            headers = portraitHeaders;
        }

        // Example in portrait: a group with a title, extra items and five beans takes rows 0 to 4
        // (title, extra, first row, two more rows), so the next group starts at 5; in landscape
        // the same group takes rows 0 to 3.
        int count = 0;
        for (int i = 0; i < list.size(); i++) {
            FeaturedBeanGroupProto.FeaturedBeanGroup featuredBeanGroup = (FeaturedBeanGroupProto.FeaturedBeanGroup)list.get(i);

            if (featuredBeanGroup.getTitleId() > 0
                    && featuredBeanGroup.getTitle() != null
                    && featuredBeanGroup.getTitle().trim().length() > 0) {
                // The key is the group's first row and is stored before count moves, so it points
                // at the title row when the group has one.
                headers.put(count, true);
                count++;
            } else {
                headers.put(count, false);
            }


            // extra row
            String extraItemsString = featuredBeanGroup.getExtraItems();
            if (extraItemsString != null && extraItemsString.length() > 0) {
                count++;
            }

            // first row
            count++;

            // items count
            int size = featuredBeanGroup.getFeaturedBeanListCount();
            // Five or more beans add two rows in portrait (beans 1-2 and 3-4) and one in landscape
            // (beans 2-4); fewer beans add none.
            if (size >= 5) {
                if (is_landscape) {
                    count += 1;
                } else {
                    count += 2;
                }
            }
        }

        return count;
    }

    @Override
    public int getCount() {

        if (groups == null || groups.size() == 0) {
            return 0;
        }

        // Counts are cached per orientation, and a cached 0 is computed again. countItems also
        // fills the header map, so getPageView depends on this having run for the current
        // orientation.
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (landscapeCount > 0) {
                return landscapeCount;
            }
            landscapeCount = countItems(groups, true);
            return landscapeCount;
        } else {
            if (portraitCount > 0) {
                return portraitCount;
            }
            portraitCount = countItems(groups, false);
            return portraitCount;
        }
    }

    @Override
    public boolean isEnabled(int position)
    {
        // No row is selectable, so the list itself treats every row as disabled.
        return false;
    }

    @Override
    public Loader onCreateLoader(int id, Bundle args) {
        return owner.createLoader();
    }

    @Override
    public void loadData(Loader loader, List list) {
        // Clearing the caches forces countItems to rebuild both maps for the new list before
        // getPageView reads them.
        groups = list;
        portraitCount = 0;
        landscapeCount = 0;
        portraitHeaders.clear();
        landscapeHeaders.clear();
        super.loadData(loader, list);
    }

    @Override
    public void loadPageData(int id) {
        //restart
        owner.getLoaderManager().restartLoader(id, null, this);
    }

    @Override
    public void loadPage(int id) {
        //init
        owner.getLoaderManager().initLoader(id, null, this);
    }

    @Override
    public int onStart() {
        // The page count: getTitleResId returns the fragment's contentFlag (1 after a non-empty
        // load, else 0).
        return owner.getTitleResId();
    }

    @Override
    public View getPageView(int position, View convertView) {

        boolean is_landscape = (orientation == Configuration.ORIENTATION_LANDSCAPE) ? true : false;
        HashMap headers;
        if (is_landscape) {
            headers = landscapeHeaders;
        } else {
            headers = portraitHeaders;
        }

        // header
        if (headers.containsKey(position)
                && (Boolean) headers.get(position)
        ) {
            int count_header_items = 0;
            // The header key's rank in the insertion-ordered map is the group index; for example,
            // keys 0, 5, 9 and position 5 give group 1.
            for (Iterator iter = headers.keySet().iterator(); iter.hasNext(); ) {
                Integer key = (Integer)iter.next();
                if (position == key) {
                    break;
                }
                count_header_items++;
            }
            FeaturedBeanGroupProto.FeaturedBeanGroup featuredBeanGroup = (FeaturedBeanGroupProto.FeaturedBeanGroup) groups.get(count_header_items);
            // If the title check fails, the row falls through and is handled as a bean row.
            if (featuredBeanGroup != null
                    && featuredBeanGroup.getTitleId() > 0
                    && featuredBeanGroup.getTitle() != null
                    && featuredBeanGroup.getTitle().length() > 0
            ) {
                return FeaturedFragment.createTitleView(owner, featuredBeanGroup.getTitle(), convertView);
            }
        }

        // find the group that holds this position
        int group_start_position = 0;
        int index = 0;
        Iterator iter = headers.keySet().iterator();
        if (iter.hasNext()) {
            group_start_position = (Integer)iter.next();
        } else {
            group_start_position = 0;
        }
        // Advances to the last start index not greater than position; for example, keys 0, 5, 9
        // and position 7 stop with start 5 and index 1, while any position past 9 ends on the last
        // group.
        while (iter.hasNext()) {
            Integer key = (Integer)iter.next();
            if (position >= group_start_position && position < key) {
                break;
            }
            group_start_position = key;
            index++;
        }

        // offset
        position -= group_start_position;

        // if has header, position - 1
        Boolean has_header = (Boolean) headers.get(group_start_position);
        // When the group has a title row, that row takes offset 0, so one is subtracted to count
        // from the first non-title row.
        if (has_header != null && has_header) {
            position--;
        }

        FeaturedBeanGroupProto.FeaturedBeanGroup featuredBeanGroup = (FeaturedBeanGroupProto.FeaturedBeanGroup) groups.get(index);

        // position of the extra row, if any
        int morebutton_position = -1;
        String extraItemsString = featuredBeanGroup.getExtraItems();
        String[] idsString = null;
        if (extraItemsString != null && extraItemsString.length() > 0) {
            idsString = extraItemsString.split("-");
        }
        if (idsString != null) {
            // The number before the first dash is the extra row's offset among the group's
            // non-title rows.
            morebutton_position = Integer.valueOf(idsString[0]);
        }

        // init featured beans
        List featuredBeans = null;
        if (morebutton_position == position) {
            // An empty list passes neither view branch below, so the extra row renders as a blank
            // view.
            featuredBeans = new ArrayList();
        } else {

            // skip the extra row if it comes before this position
            if (morebutton_position >= 0 && morebutton_position < position) {
                position--;
            }

            List beans = featuredBeanGroup.getFeaturedBeanListList();

            // Row 0 is one banner in portrait, or the first two beans in landscape when there are
            // at least two.
            if (position == 0) {
                if (is_landscape &&  beans.size() >= 2) {
                    featuredBeans = beans.subList(0, 2);
                } else {
                    featuredBeans = beans.subList(0, 1);
                }
            } else if (position == 1) {
                // In landscape with fewer than three beans, no list is chosen and a blank view is
                // returned.
                if (is_landscape) {
                    if (beans.size() >= 3) {
                        featuredBeans = beans.subList(2, 5);
                    }
                } else {
                    featuredBeans = beans.subList(1, 3);
                }
            } else if (position == 2) {
                featuredBeans = beans.subList(3, 5);
            }
        }

        if (featuredBeans == null) {
            // dummy
            return new View(getContext());
        }

        // Landscape shows up to two beans as a double banner and more as triple icons; portrait
        // shows one bean as a single banner and two or more as double icons.
        if (featuredBeans != null && featuredBeans.size() > 0) {
            if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                if (featuredBeans.size() <= 2) {
                    return FeaturedFragment.createDoubleBannerView(owner, featuredBeans, convertView);
                } else if (featuredBeans.size() > 2) {
                    return FeaturedFragment.createTripleIconView(owner, featuredBeans, convertView);
                }
            } else {
                if (featuredBeans.size() == 1) {
                    return FeaturedFragment.createSingleBannerView(owner, (FeaturedBeanProto.FeaturedBean)featuredBeans.get(0), convertView);
                } else if (featuredBeans.size() >= 2) {
                    return FeaturedFragment.createDoubleIconView(owner, featuredBeans, convertView);
                }
            }
        }

        // dummy
        return new View(getContext());
    }
}

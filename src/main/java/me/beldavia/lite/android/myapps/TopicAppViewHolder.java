package me.beldavia.lite.android.myapps;

import android.widget.ImageView;
import android.widget.TextView;

final class TopicAppViewHolder {
	ImageView icon;
	TextView title;
	TextView description;
	TextView divider;
}

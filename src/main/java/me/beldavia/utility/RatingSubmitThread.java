/*
 * Submits one rating through MarketApi.submitAppRating with the values captured at construction,
 * keeping the network call off the caller's thread.
 */
package me.beldavia.utility;

import android.content.Context;

import me.beldavia.api2.MarketApi;

final class RatingSubmitThread extends Thread {
    int appId;
    int rate;
    String subject;
    String nickname;
    String comment;
    String extra;
    Context context;

    public RatingSubmitThread(Context context, int appId, int rate,
            String subject, String nick, String comment, String code) {
        this.appId = appId;
        this.rate = rate;
        this.subject = subject;
        nickname = nick;
        this.comment = comment;
        extra = code;
        this.context = context;
    }

    @Override
    public final void run() {
        MarketApi.submitAppRating(appId, subject, nickname, rate, comment, extra);
    }
}

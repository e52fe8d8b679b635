/*
 * Sends one rating to the market server on a background thread, using values captured at
 * construction; run makes a single MarketApi.rateApp call.
 */
package me.beldavia.rating;

import me.beldavia.api.MarketApi;

final class RatingUploader extends Thread
{
    int appId;
    int rate;
    String userId;
    String userName;
    String comment;
    String source;
    
    public RatingUploader(final int appId, final int rate, final String userId, final String userName, final String comment, final String source)
    {
        this.appId = appId;
        this.rate = rate;
        this.userId = userId;
        this.userName = userName;
        this.comment = comment;
        this.source = source;
    }
    
    @Override
    public final void run()
    {
        // rateApp takes userName before rate, unlike the constructor.
        MarketApi.rateApp(appId, userId, userName , rate, comment, source);
    }
    
    
}

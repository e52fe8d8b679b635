package me.beldavia.client.image;

public interface ImageLoadListener {
}

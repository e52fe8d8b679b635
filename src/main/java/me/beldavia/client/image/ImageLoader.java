package me.beldavia.client.image;

public class ImageLoader {
}

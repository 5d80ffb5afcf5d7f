package com.zenreria.zdzq.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * A film shown on the home screen: the albums of BellsModel.getlist6(), with their covers.
 */
public class VideoModel {
    public String name;
    public String cover;

    public VideoModel(String name, String cover) {
        this.name = name;
        this.cover = cover;
    }

    public static List<VideoModel> getVideos() {
        List<VideoModel> list = new ArrayList<>();
        for (BellsModel album : BellsModel.getlist6()) {
            // The album's path is used as the cover. Each call builds a new list, so callers may
            // change it.
            list.add(new VideoModel(album.name, album.path));
        }
        return list;
    }
}

/*
 * Holds named audio entries, each pairing a display name with an image address and an audio
 * address, and builds fixed lists of them in code. Each getlist method creates a fresh ArrayList
 * of new objects on every call, so a caller can reorder or edit what it gets without touching any
 * other caller's copy. getRandomItemsFromList takes any list, such as one of these, and returns k
 * randomly chosen positions from it in random order. getlist1 through getlist5 are smaller groups
 * that partly overlap getlist, and getlist6 holds one image-only entry per group.
 */
package com.zenreria.zdzq.entity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Plain data holder with public mutable fields and no equals or hashCode override. Two entries
 * built from identical strings therefore compare unequal, and collections match them only by
 * identity, so the same song in getlist and getlist1 is two separate objects.
 */
public class BellsModel {
    /**
     * Display text for the entry, stored as given with no trimming or null check.
     */
    public String name;
    /**
     * Image address for the entry; getlist6 leaves it as an empty string.
     */
    public String img;
    /**
     * Holds an audio address in the song lists but an image address in getlist6 entries, so code
     * reading it must know which list the entry came from. Some values contain spaces and
     * non-ASCII characters exactly as written; no encoding is applied here.
     */
    public String path;

    /**
     * Arguments are taken in name, img, path order. Swapping the last two at a call site still
     * compiles because both are String, and null is accepted for every field.
     */
    public BellsModel(String name, String img, String path) {
        this.name = name;
        this.path = path;
        this.img = img;
    }

    /**
     * Picks k elements without repeating a position. With a 29-entry list and k = 5, the result
     * holds 5 of the 29 positions in random order. If the input itself contains the same element
     * twice, that element can appear twice in the result.
     */
    public static <T> List<T> getRandomItemsFromList(List<T> list, int k) {
        // All bad input is rejected up front with the same message: a null or empty list, k of
        // zero or less, or k greater than the size. k equal to the size is allowed and returns
        // every element in shuffled order.
        if (list == null || list.isEmpty() || k <= 0 || k > list.size()) {
            throw new IllegalArgumentException("Invalid arguments");
        }

        // Copying first keeps the caller's list unchanged. Shuffling the argument directly would
        // reorder a list the caller still holds, or throw if that list is unmodifiable.
        List<T> randomItems = new ArrayList<>(list);
        // Uses the default random source, so results differ between calls and cannot be reproduced
        // with a seed.
        Collections.shuffle(randomItems);
        // subList returns a view backed by the shuffled copy rather than a new list. Nothing else
        // refers to that copy, so the caller effectively owns it, and only the first k shuffled
        // positions are visible.
        return randomItems.subList(0, k);
    }

    /**
     * Builds the full list of 29 entries in a fixed order, creating a new list and new objects on
     * each call.
     */
    public static ArrayList<BellsModel> getlist(){
        ArrayList<BellsModel> it=new ArrayList<>();
        // Several entries reuse the same image string, so entries from one series share a picture.
        // getlist1 to getlist3 repeat some of these entries with identical field values.
        it.add(new BellsModel("宫墙柳(《延禧攻略》","https://img1.baidu.com/it/u=3765404290,2656137174&fm=253&fmt=auto&app=120&f=JPEG?w=599&h=500","http://203.0.113.20/lingsheng/yingshiguanggao/45677015-4.mp3"));
        it.add(new BellsModel("独白《大话西游之爱你一万年》","https://img1.baidu.com/it/u=3765404290,2656137174&fm=253&fmt=auto&app=120&f=JPEG?w=599&h=500","http://203.0.113.20/lingsheng/yingshiguanggao/25351374-1.mp3"));
        it.add(new BellsModel("时光如愿《为了你我愿意热爱整个世界》","https://img0.baidu.com/it/u=4016345051,3170530965&fm=253&fmt=auto&app=120&f=JPEG?w=1141&h=800","http://203.0.113.20/lingsheng/yingshiguanggao/40366241-4.mp3"));
        it.add(new BellsModel("有关于你《为了你我愿意热爱整个世界》","https://img0.baidu.com/it/u=4016345051,3170530965&fm=253&fmt=auto&app=120&f=JPEG?w=1141&h=800","http://203.0.113.20/lingsheng/yingshiguanggao/40343680-7.mp3"));
        it.add(new BellsModel("美丽心情《为了你我愿意热爱整个世界》","https://img0.baidu.com/it/u=4016345051,3170530965&fm=253&fmt=auto&app=120&f=JPEG?w=1141&h=800","http://203.0.113.20/lingsheng/yingshiguanggao/39651947-7.mp3"));
        it.add(new BellsModel("谢谢你的爱1999《为了你我愿意热爱整个世界》","https://img0.baidu.com/it/u=4016345051,3170530965&fm=253&fmt=auto&app=120&f=JPEG?w=1141&h=800","http://203.0.113.20/lingsheng/yingshiguanggao/39878214-3.mp3"));
        it.add(new BellsModel("空《大话西游之爱你一万年》","https://img1.baidu.com/it/u=3765404290,2656137174&fm=253&fmt=auto&app=120&f=JPEG?w=599&h=500","http://203.0.113.20/lingsheng/yingshiguanggao/35505187.mp3"));
        it.add(new BellsModel("影视原声-《特勤精英》","https://img0.baidu.com/it/u=1006090778,1070520403&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=375","http://203.0.113.20/lingsheng/yingshiguanggao/30005867.mp3"));
        it.add(new BellsModel("天上一只猴《大话西游之爱你一万年》","https://img1.baidu.com/it/u=3765404290,2656137174&fm=253&fmt=auto&app=120&f=JPEG?w=599&h=500","http://203.0.113.20/lingsheng/yingshiguanggao/25442769.mp3"));
        it.add(new BellsModel("天台弹唱《班长大人》","https://img2.baidu.com/it/u=789458226,4166868451&fm=253&fmt=auto&app=138&f=JPEG?w=333&h=500","http://203.0.113.20/lingsheng/yingshiguanggao/25383660.mp3"));
        it.add(new BellsModel("你的身影《班长大人》","https://img2.baidu.com/it/u=789458226,4166868451&fm=253&fmt=auto&app=138&f=JPEG?w=333&h=500","http://203.0.113.20/lingsheng/yingshiguanggao/25353551.mp3"));
        it.add(new BellsModel("影视原声-DNF主题曲","https://img1.baidu.com/it/u=1221368572,3332716773&fm=253&fmt=auto&app=120&f=JPEG?w=800&h=500","http://203.0.113.20/lingsheng/yingshiguanggao/83176.mp3"));
        it.add(new BellsModel("视原声-弹棉花","https://img2.baidu.com/it/u=2307844604,1222692492&fm=253&fmt=auto&app=120&f=JPEG?w=569&h=426","http://203.0.113.20/lingsheng/流行金曲/85621659.mp3"));
        it.add(new BellsModel("萧兮Music影视感人能让杰瑞奋不顾身的只有汤姆猫","https://img2.baidu.com/it/u=335994757,1040125694&fm=253&fmt=auto&app=120&f=JPEG?w=500&h=506","http://203.0.113.20/lingsheng/流行金曲/83999232.mp3"));
        it.add(new BellsModel("热爱整个世界《为了你我愿意热爱整个世界》","https://img0.baidu.com/it/u=4016345051,3170530965&fm=253&fmt=auto&app=120&f=JPEG?w=1141&h=800","http://203.0.113.20/lingsheng/流行金曲/39880764-1.mp3"));
        it.add(new BellsModel("青春上演《班长大人》","https://img2.baidu.com/it/u=789458226,4166868451&fm=253&fmt=auto&app=138&f=JPEG?w=333&h=500","http://203.0.113.20/lingsheng/流行金曲/25339633.mp3"));
        it.add(new BellsModel("行者《大话西游之爱你一万年》","https://img1.baidu.com/it/u=3765404290,2656137174&fm=253&fmt=auto&app=120&f=JPEG?w=599&h=500","http://203.0.113.20/lingsheng/流行金曲/24901694.mp3"));
        it.add(new BellsModel("相亲前传《爱爱囧事》","https://img0.baidu.com/it/u=272423744,510332568&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=701","http://203.0.113.20/lingsheng/流行金曲/2642786.mp3"));
        it.add(new BellsModel("萧兮《石纪元》","https://img1.baidu.com/it/u=2810722671,1384038140&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=500","http://203.0.113.20/lingsheng/流行金曲/86319074.mp3"));
        it.add(new BellsModel("萧兮 连汤姆都结婚生娃了，那我们呢？","https://img0.baidu.com/it/u=2303226443,767141225&fm=253&fmt=auto&app=138&f=GIF?w=380&h=278","http://203.0.113.20/lingsheng/流行金曲/86321802.mp3"));
        it.add(new BellsModel("还在这里(电影致青春2主题曲","https://img0.baidu.com/it/u=1525214405,995871282&fm=253&fmt=auto&app=138&f=JPEG?w=889&h=500","http://203.0.113.20/lingsheng/haoting/top/还在这里(电影致青春2主题曲)-王铮亮,刘亦菲.mp3"));
        it.add(new BellsModel("来日方长(电影《我不是潘金莲》","https://img2.baidu.com/it/u=4255812980,1127460084&fm=253&fmt=auto&app=138&f=JPEG?w=756&h=500","http://203.0.113.20/lingsheng/haoting/top/来日方长(电影《我不是潘金莲》广告宣传曲).mp3"));
        it.add(new BellsModel("时间煮雨(电影《小时代1：折纸时代》","https://img0.baidu.com/it/u=3038168380,3582477350&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=734","http://203.0.113.20/lingsheng/haoting/top/时间煮雨(电影《小时代1：折纸时代》宣传曲).mp3"));
        it.add(new BellsModel("无问（电影盗墓笔记","https://img2.baidu.com/it/u=461367118,996848238&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=700","http://203.0.113.20/lingsheng/haoting/top/无问（电影盗墓笔记）-谭维维.mp3"));
        it.add(new BellsModel("我们的明天(电影《重返20岁》","https://img0.baidu.com/it/u=2108151422,1769729242&fm=253&fmt=auto&app=138&f=JPG?w=548&h=500","http://203.0.113.20/lingsheng/haoting/top/我们的明天(电影《重返20岁》主题曲).mp3"));
        it.add(new BellsModel("山脉（电影盗墓笔记","https://img2.baidu.com/it/u=461367118,996848238&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=700","http://203.0.113.20/lingsheng/haoting/top/山脉（电影盗墓笔记）-河图.mp3"));
        it.add(new BellsModel("五环之歌(电影《煎饼侠》","https://img1.baidu.com/it/u=2931970250,1356732990&fm=253&fmt=auto&app=120&f=JPEG?w=1215&h=710","http://203.0.113.20/lingsheng/haoting/top/五环之歌(电影《煎饼侠》爆笑推广曲).mp3"));
        it.add(new BellsModel("不要再孤单（电影微微一笑很倾城）","https://img1.baidu.com/it/u=3951007452,1394412858&fm=253&fmt=auto&app=120&f=JPEG?w=889&h=500","http://203.0.113.20/lingsheng/haoting/top/不要再孤单（电影微微一笑很倾城）.mp3"));
        it.add(new BellsModel("See You Again(电影《速度与激情7》","https://img2.baidu.com/it/u=2848028416,243308528&fm=253&fmt=auto&app=138&f=JPEG?w=889&h=500","http://203.0.113.20/lingsheng/haoting/top/See You Again(电影《速度与激情7》片尾曲).mp3"));
        return it;
    }


    /**
     * Three entries, each with the same name, img and path as an entry in getlist, but created as
     * new objects.
     */
    public static ArrayList<BellsModel> getlist1(){
        ArrayList<BellsModel> it=new ArrayList<>();
        it.add(new BellsModel("空《大话西游之爱你一万年》","https://img1.baidu.com/it/u=3765404290,2656137174&fm=253&fmt=auto&app=120&f=JPEG?w=599&h=500","http://203.0.113.20/lingsheng/yingshiguanggao/35505187.mp3"));
        it.add(new BellsModel("天上一只猴《大话西游之爱你一万年》","https://img1.baidu.com/it/u=3765404290,2656137174&fm=253&fmt=auto&app=120&f=JPEG?w=599&h=500","http://203.0.113.20/lingsheng/yingshiguanggao/25442769.mp3"));
        it.add(new BellsModel("行者《大话西游之爱你一万年》","https://img1.baidu.com/it/u=3765404290,2656137174&fm=253&fmt=auto&app=120&f=JPEG?w=599&h=500","http://203.0.113.20/lingsheng/流行金曲/24901694.mp3"));
        return it;
    }
    /**
     * Five entries, all matching getlist entries field for field and sharing one image address.
     */
    public static ArrayList<BellsModel> getlist2(){
        ArrayList<BellsModel> it=new ArrayList<>();
        it.add(new BellsModel("时光如愿《为了你我愿意热爱整个世界》","https://img0.baidu.com/it/u=4016345051,3170530965&fm=253&fmt=auto&app=120&f=JPEG?w=1141&h=800","http://203.0.113.20/lingsheng/yingshiguanggao/40366241-4.mp3"));
        it.add(new BellsModel("有关于你《为了你我愿意热爱整个世界》","https://img0.baidu.com/it/u=4016345051,3170530965&fm=253&fmt=auto&app=120&f=JPEG?w=1141&h=800","http://203.0.113.20/lingsheng/yingshiguanggao/40343680-7.mp3"));
        it.add(new BellsModel("美丽心情《为了你我愿意热爱整个世界》","https://img0.baidu.com/it/u=4016345051,3170530965&fm=253&fmt=auto&app=120&f=JPEG?w=1141&h=800","http://203.0.113.20/lingsheng/yingshiguanggao/39651947-7.mp3"));
        it.add(new BellsModel("谢谢你的爱1999《为了你我愿意热爱整个世界》","https://img0.baidu.com/it/u=4016345051,3170530965&fm=253&fmt=auto&app=120&f=JPEG?w=1141&h=800","http://203.0.113.20/lingsheng/yingshiguanggao/39878214-3.mp3"));
        it.add(new BellsModel("热爱整个世界《为了你我愿意热爱整个世界》","https://img0.baidu.com/it/u=4016345051,3170530965&fm=253&fmt=auto&app=120&f=JPEG?w=1141&h=800","http://203.0.113.20/lingsheng/流行金曲/39880764-1.mp3"));

        return it;
    }

    /**
     * Three entries that match getlist entries field for field and share one image address.
     */
    public static ArrayList<BellsModel> getlist3(){
        ArrayList<BellsModel> it=new ArrayList<>();
        it.add(new BellsModel("天台弹唱《班长大人》","https://img2.baidu.com/it/u=789458226,4166868451&fm=253&fmt=auto&app=138&f=JPEG?w=333&h=500","http://203.0.113.20/lingsheng/yingshiguanggao/25383660.mp3"));
        it.add(new BellsModel("你的身影《班长大人》","https://img2.baidu.com/it/u=789458226,4166868451&fm=253&fmt=auto&app=138&f=JPEG?w=333&h=500","http://203.0.113.20/lingsheng/yingshiguanggao/25353551.mp3"));
        it.add(new BellsModel("青春上演《班长大人》","https://img2.baidu.com/it/u=789458226,4166868451&fm=253&fmt=auto&app=138&f=JPEG?w=333&h=500","http://203.0.113.20/lingsheng/流行金曲/25339633.mp3"));

        return it;
    }
    /**
     * Five entries sharing one image address. The first two also appear in getlist, while the
     * other three exist only here.
     */
    public static ArrayList<BellsModel> getlist4(){
        ArrayList<BellsModel> it=new ArrayList<>();
        it.add(new BellsModel("无问（电影盗墓笔记","https://img2.baidu.com/it/u=461367118,996848238&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=700","http://203.0.113.20/lingsheng/haoting/top/无问（电影盗墓笔记）-谭维维.mp3"));
        it.add(new BellsModel("山脉（电影盗墓笔记","https://img2.baidu.com/it/u=461367118,996848238&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=700","http://203.0.113.20/lingsheng/haoting/top/山脉（电影盗墓笔记）-河图.mp3"));
        // Audio paths in this group come from three different folders, so the folder in path does
        // not tell which group an entry belongs to.
        it.add(new BellsModel("NL不分《盗墓笔记》","https://img2.baidu.com/it/u=461367118,996848238&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=700","http://203.0.113.20/lingsheng/dongmanyouxi/20673081.mp3"));
        it.add(new BellsModel("真相《盗墓笔记》","https://img2.baidu.com/it/u=461367118,996848238&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=700","http://203.0.113.20/lingsheng/yingshiguanggao/17068612.mp3"));
        it.add(new BellsModel("十年人间《盗墓笔记》","https://img2.baidu.com/it/u=461367118,996848238&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=700","http://203.0.113.20/lingsheng/流行金曲/86370252.mp3"));

        return it;
    }

    /**
     * Four entries sharing one image address that getlist does not use.
     */
    public static ArrayList<BellsModel> getlist5(){
        //影视广告
        ArrayList<BellsModel> it=new ArrayList<>();
        // Same name and path as the first entry of getlist but a different img value. Code
        // matching entries by img would treat the two as different, while matching by path would
        // treat them as the same song.
        it.add(new BellsModel("宫墙柳(《延禧攻略》","https://img1.baidu.com/it/u=2121500131,2093702498&fm=253&fmt=auto&app=120&f=JPEG?w=760&h=456","http://203.0.113.20/lingsheng/yingshiguanggao/45677015-4.mp3"));
        it.add(new BellsModel("《延禧攻略》红墙叹","https://img1.baidu.com/it/u=2121500131,2093702498&fm=253&fmt=auto&app=120&f=JPEG?w=760&h=456","http://203.0.113.20/lingsheng/yingshiguanggao/45848166.mp3"));
        it.add(new BellsModel("延禧攻略我天生就不好惹","https://img1.baidu.com/it/u=2121500131,2093702498&fm=253&fmt=auto&app=120&f=JPEG?w=760&h=456","http://203.0.113.20/lingsheng/yingshiguanggao/45219135.mp3"));
        it.add(new BellsModel("延禧攻略雪落下的声音","https://img1.baidu.com/it/u=2121500131,2093702498&fm=253&fmt=auto&app=120&f=JPEG?w=760&h=456","http://203.0.113.20/lingsheng/yingshiguanggao/45671987.mp3"));

        return it;
    }


    /**
     * Five entries whose order lines up with the groups: the entry at index i has the same image
     * address as every entry of getlist(i + 1). For example, index 0 matches getlist1 and index 4
     * matches getlist5.
     */
    public static ArrayList<BellsModel> getlist6() {
        ArrayList<BellsModel> list = new ArrayList<>();
        // 专辑条目：img 为空，封面图地址放在 path 中
        list.add(new BellsModel("大话西游专辑", "", "https://img1.baidu.com/it/u=3765404290,2656137174&fm=253&fmt=auto&app=120&f=JPEG?w=599&h=500"));
        list.add(new BellsModel("为了你我愿意热爱整个世界", "", "https://img0.baidu.com/it/u=4016345051,3170530965&fm=253&fmt=auto&app=120&f=JPEG?w=1141&h=800"));
        list.add(new BellsModel("班长大人", "", "https://img2.baidu.com/it/u=789458226,4166868451&fm=253&fmt=auto&app=138&f=JPEG?w=333&h=500"));
        list.add(new BellsModel("盗墓笔记", "", "https://img2.baidu.com/it/u=461367118,996848238&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=700"));
        list.add(new BellsModel("延禧攻略", "", "https://img1.baidu.com/it/u=2121500131,2093702498&fm=253&fmt=auto&app=120&f=JPEG?w=760&h=456"));
        // Like the other builders, this returns a new list on each call, so changing it does not
        // affect later calls.
        return list;
    }
}

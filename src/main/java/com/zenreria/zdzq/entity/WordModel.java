/*
 * Defines a word entry (headword, explanation, optional pinyin) and two static methods that each
 * build a fresh list of hardcoded entries. getData fills in pinyin for every entry through the
 * three-argument constructor, while getData2 uses the two-argument one, so its entries carry a
 * null pinyin. Nothing is cached or shared: every call allocates new entry objects and a new list,
 * so callers may change what they receive without affecting later calls.
 */
package com.zenreria.zdzq.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * Mutable holder with public fields and no equals or hashCode override, so two entries with the
 * same text are still unequal under equals and are compared by identity.
 */
public class WordModel {
    public String title;//词语
    public String content;//解释
    /**
     * Romanized reading of the headword; it is null for any entry made with the two-argument
     * constructor, so code that reads it must handle null for entries from getData2.
     */
    public String pingyin;

    /**
     * Leaves pingyin unset (null), which is how every entry in getData2 is built.
     */
    public WordModel(String title, String content) {
        this.title = title;
        this.content = content;
    }

    /**
     * Argument order is headword, pinyin, explanation, which differs from the field declaration
     * order; since all three are Strings, swapping the last two compiles fine but silently stores
     * the explanation as the pinyin.
     */
    public WordModel(String title, String pingyin, String content) {
        this.title = title;
        this.pingyin = pingyin;
        this.content = content;
    }

    //获取list
    public static List<WordModel> getData() {
        // A new ArrayList per call means the caller owns it: adding, removing or sorting it does
        // not alter the data seen by the next caller.
        List<WordModel> list = new ArrayList<>();
        // Entries keep insertion order, so index positions in the returned list follow this
        // sequence of add calls exactly.
        list.add(new WordModel("安逸", "ān yì", "安闲舒适。"));
        list.add(new WordModel("黯然", "àn rán", "①阴暗的样子；②心怀沮丧、面色难看的样子③情绪低落的样子。"));
        list.add(new WordModel("翱翔", "áo xiáng", "在天空回旋地飞。"));
        list.add(new WordModel("懊恼", "ào nǎo", "烦闷苦恼。"));
        list.add(new WordModel("拜谒", "bài yè", "拜访谒见；参拜瞻仰（陵墓、碑碣等处）"));
        list.add(new WordModel("斑驳", "bān bó", "一种颜色中杂有别种颜色，花花搭搭的；引申为不纯，瑕疵。"));
        list.add(new WordModel("斑斓", "bān lán", "色彩错杂灿烂的样子。"));
        list.add(new WordModel("褒贬", "bāo biǎn", "赞扬和指责，借指评论好坏；说…的坏话，恶意批评（偏义复词）。"));
        list.add(new WordModel("悖谬", "bèi miù", "荒谬，不合常理；亦 背谬。"));
        list.add(new WordModel("笨拙", "bèn zhuō", "笨；不聪明；不灵巧。反应迟钝,手脚不灵活的、动作难看的。"));
        list.add(new WordModel("迸发", "bèng fā", "由内而外地突然发出。"));
        list.add(new WordModel("鄙薄", "bǐ bó", "①轻视；看不起；②<书>浅略微薄（多用谦辞）。"));
        list.add(new WordModel("鄙夷", "bǐ yí", "轻视；鄙薄；看不起。"));
        list.add(new WordModel("编纂", "biān zuǎn", "①编辑，撰述；按照一定的题目、体例和方法编辑档案文献的活动。②用以称编纂职务。"));
        list.add(new WordModel("便笺", "biàn jiān", "具有一定质量、尺码或折痕的适宜于笔记、书信及便条用的书写用笺；便条。"));
        list.add(new WordModel("便捷", "biàn jié", "①直捷而方便；②动作轻快敏捷。"));
        list.add(new WordModel("补给", "bǔ jǐ", "补充、供给弹药和粮草等。"));
        list.add(new WordModel("步履", "bù lǚ", "①行步；行走；②脚步"));
        list.add(new WordModel("沧桑", "cāng sāng", "沧海桑田”的缩略语。大海变成农田，农田变成大海。比喻世事变化很大"));
        list.add(new WordModel("藏拙", "cánɡ zhuō ", "掩藏拙劣，不以示人。常用为自谦之辞。"));
        list.add(new WordModel("恻隐", "cè yǐn", "对受苦难的人表示同情；心中不忍。"));
        list.add(new WordModel("诧异", "chà yì", "通常指觉得奇怪或惊讶。"));
        list.add(new WordModel("孱弱", "chán ruò", "①瘦弱；衰弱；②胆小怕事；软弱无能。"));
        list.add(new WordModel("谗言", "chán yán", "说坏话毁谤人。亦指坏话﹐挑拨离间的话。"));
        list.add(new WordModel("谄媚", "chǎn mèi", "用卑贱的态度向人讨好。"));
        list.add(new WordModel("颤动", "chàn dòng", "抖动；振动。"));
        list.add(new WordModel("沉吟", "chén yín", "深思吟味。"));
        list.add(new WordModel("撑腰", "chēng yāo", "比喻给于有力的支持。"));
        list.add(new WordModel("诚恳", "chéng kěn", "诚实而恳切。形容不虚假的话"));
        list.add(new WordModel("耻辱", "chǐ rǔ", "羞辱；侮辱。"));
        list.add(new WordModel("憧憬", "chōng jǐng", "现在指孩童向往的美好境界；对美好事物的向往。"));
        list.add(new WordModel("惆怅", "chóu chàng", "伤感；愁闷；失意。现在特指郁闷之郁闷。"));
        list.add(new WordModel("灼热", "zhuó rè", "形容像火烧着、烫着那样热。"));
        list.add(new WordModel("拙劣", "zhuō liè", "笨拙低劣。"));
        list.add(new WordModel("诤言", "zhèng yán", "直言规劝的话。"));
        list.add(new WordModel("辗转", "zhǎn zhuǎn", "①（身体）翻来覆去。②经过许多人的手或经过许多地方。"));
        list.add(new WordModel("糟蹋", "zāo tà", "①损坏，浪费。②侮辱，践踏。也作“糟踏”。"));
        list.add(new WordModel("愚昧", "yú mèi", "缺乏知识；愚蠢而不明事理。"));
        list.add(new WordModel("诱惑", "yòu huò", "①使用手段引诱人做坏事。②吸引。"));
        list.add(new WordModel("迤逦", "yǐ lǐ", "曲折连绵。"));
        list.add(new WordModel("意蕴", "yì yùn", "内在的意义；含义。"));
        list.add(new WordModel("殷勤", "yīn qín", "热情而周到。"));
        list.add(new WordModel("幽僻", "yōu pì", "幽静而偏僻。"));
        list.add(new WordModel("仰慕", "yǎng mù", "敬仰思慕。"));
        list.add(new WordModel("厌倦", "yàn juàn", "对某种活动失去兴趣，或感到疲劳，不愿继续做。"));
        list.add(new WordModel("演绎", "yǎn yì", "一种推理方法，由一般原理推出关于特殊情况下的结论。"));
        list.add(new WordModel("轩昂", "xuān áng", "①形容精神饱满，气度不凡。②高大。"));
        list.add(new WordModel("羞涩", "xiū sè", "害羞，态度不自然。"));
        list.add(new WordModel("邂逅", "xiè hòu", "指偶然的、不期而遇的。"));
        list.add(new WordModel("亵渎", "xiè dú", "轻慢；冒犯，不恭敬。"));
        list.add(new WordModel("枭雄", "xiāo xióng", "骁悍雄杰之人，犹言雄长，魁首，多指强横而有野心之人。"));
        list.add(new WordModel("漆黑", "qī hēi", "非常黑；很暗。"));
        list.add(new WordModel("蹊跷", "qī qiāo", "①奇怪；可疑。②花样；奥妙。③不平正。"));
        list.add(new WordModel("迄今", "qì jīn", "至今，到现在。"));
        list.add(new WordModel("气馁", "qì něi", "灰心丧气;失去勇气。"));
        list.add(new WordModel("牵掣", "qiān chè", "牵制；制约。"));

        // Returns a mutable list of 56 entries, each with all three fields set.
        return list;
    }

    /**
     * Same pattern as getData but with the two-argument constructor, giving 34 entries whose
     * pingyin is null; a screen that shows pinyin needs to skip or blank it for this list.
     */
    public static List<WordModel> getData2() {
        // Built fresh on each call like getData, so lists from the two methods never share entry
        // objects and can be merged or edited independently.
        List<WordModel> list = new ArrayList<>();
        list.add(new WordModel("愉快", "快意；舒畅：愉快地交谈，心情愉快，生活过得很愉快。"));
        list.add(new WordModel("顽皮", "贪玩爱闹，不听劝导。性情刁顽。指鱼甲的坚硬顽钝。"));
        list.add(new WordModel("天真", "指不受礼俗拘束的品性，引申为单纯、朴实、性格直率，其与幼稚不同，属于一种童心品性。"));
        list.add(new WordModel("烂漫", "意为颜色鲜明而美丽。为坦率自然，毫不做作。烂漫也形容草木茂盛。"));
        list.add(new WordModel("可爱", "字面意义为令人喜爱，原本含义为在幼小或初生的、柔弱的生物或类幼儿事物身上体现出的令三观正常的人产生正面的愉悦进而喜爱的情绪的特征。"));
        list.add(new WordModel("聪颖", "有智慧，悟性好;觉悟高，天资聪慧，非常聪明。"));
        list.add(new WordModel("风霜", "饱：足足的，充分；经：经历；风霜：比喻艰难困苦。形容经历过长期的艰难困苦的生活和斗争。"));
        list.add(new WordModel("聪明", "褒义词。是用来表达对待某事某物有着好的想法和正确的逻辑，一般是用来赞美的词语。也可以形容某物有着某种与人类智慧共通之处，有着某种灵性，某种生命力。"));
        list.add(new WordModel("狂舞", "气势猛烈的耍弄，或者超出常度舞蹈"));
        list.add(new WordModel("缠绵", "①情意深厚；②引申为爱悦；亲近；③固结不解；萦绕；④纠缠不已；萦绕不止；⑤病久不愈；⑥犹绵绵。连续不断。⑦形容歌声宛转动听。"));
        list.add(new WordModel("崎岖", "高低不平的样子。形容山路不平。比喻处境艰难。有时也比喻人生艰难，险阻。"));
        list.add(new WordModel("朱砂", "即辰砂。一种红色硫化汞矿物，亦用作中药,别名丹砂。"));
        list.add(new WordModel("口头禅", "今泛指某人言谈间所爱用的习惯语,又叫口头语或口头语儿，（本指不明禅理,而袭取佛家现成套语润饰其言词。）"));
        list.add(new WordModel("清扬", "指眉目清秀,也泛指人美好的仪容、丰采"));
        list.add(new WordModel("咿哑", "形容小孩学说话而发出不清楚的声音"));
        list.add(new WordModel("销蚀", "由于风或其他气候因素所致的侵蚀而使地面降低"));
        list.add(new WordModel("恐慌", "受到惊吓或做了亏心事后的内心反映。"));
        list.add(new WordModel("萧条", "寂寞冷落，毫无生气：荒山老树，景象十分萧条。"));
        list.add(new WordModel("痛恨", "对某人或某事物厌恶痛恨，深切的憎恨。"));
        list.add(new WordModel("激怒", "当（人）的思维受到一种较强的激发信息时而产生的强烈反应，激而发怒。"));
        list.add(new WordModel("哀怨", "悲伤而含怨恨，通常当人受到打击或者遇到很难过的事时容易产生这种感觉"));
        list.add(new WordModel("伤感", "因受外界事物感触而引起悲伤和伤感之情。"));
        list.add(new WordModel("埋怨", " 因为事情不如意而对自己认为原因所在的人或事物表示不满。"));
        list.add(new WordModel("绵薄", "谦称微力、微劳，微力。常用作自谦之辞。"));
        list.add(new WordModel("涅槃", "佛教用语，原指超脱生死的境界，现用作死（指佛或僧人）的代称"));
        list.add(new WordModel("寒暄", "问寒问暖。今多泛指宾主见面时谈天气冷暖之类的应酬话(暄：温暖)。"));
        list.add(new WordModel("荒谬", "荒唐，错得离谱，极端错误，非常不合情理。"));
        list.add(new WordModel("隽永", "（言辞、诗文或其他事物）意味深长，引人入胜。"));
        list.add(new WordModel("辐射", "从中心向各个方向沿着直线伸展出去；指热辐射。光线、无线电波等电磁波的传播也叫辐射。"));
        list.add(new WordModel("膏粱", "肥肉和细粮，泛指美味的饭菜。指精美的饮食，代指富贵生活。"));
        list.add(new WordModel("隔阂", "彼此情意沟通的障碍或是情意不通；思想有距离"));
        list.add(new WordModel("裹挟", "[形势、潮流等]把人卷进去,迫使其采取某种明确的态度。"));
        list.add(new WordModel("搭讪", "（搭赸、答讪）为了想跟人接近或把尴尬的局面敷衍过去而找话说。"));
        // Last of the 34 entries; adding or removing a line here changes the list size and the
        // index of nothing before it, since positions follow insertion order.
        list.add(new WordModel("扼腕", "用一只手握住自己另一只手的手腕，表示振奋、惋惜等情绪。"));
        return list;
    }
}

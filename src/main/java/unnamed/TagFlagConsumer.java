/*
 * Applies one fixed value through h to each jsoup Tag it accepts, the tag byte chosen at
 * construction selecting the value.
 */
package unnamed;

import java.util.function.Consumer;

import org.jsoup.parser.Tag;
import org.jsoup.parser.TagSet;

public final class TagFlagConsumer implements Consumer {
    public final byte tag;

    public TagFlagConsumer(byte tag) {
        this.tag = tag;
    }

    @Override
    public final void accept(Object object) {
        // An accepted object that is not a Tag throws ClassCastException.
        Tag tag = (Tag) object;
        TagSet setFlag = TagSet.d;
        switch (this.tag) {
            // Some bytes share a value: 4 for 4, 5 and 7, 0 for 6, 8 and 10, 256 for 1 and 9; any
            // byte from 13 up, or negative, passes 64.
            case 0: tag.h(128); break;
            case 1: tag.h(256); break;
            case 2: tag.h(512); break;
            case 3: tag.h(1024); break;
            case 4: tag.h(4); break;
            case 5: tag.h(4); break;
            case 6: tag.h(0); break;
            case 7: tag.h(4); break;
            case 8: tag.h(0); break;
            case 9: tag.h(256); break;
            case 10: tag.h(0); break;
            case 11: tag.h(8); break;
            case 12: tag.h(2); break;
            default: tag.h(64); break;
        }
    }
}

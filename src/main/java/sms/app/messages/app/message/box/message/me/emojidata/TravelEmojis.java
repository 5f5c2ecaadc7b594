/*
 * Builds a fixed array of 112 EmojiIcon objects once, at class initialization, filling each slot
 * by index in the static block and then publishing it through icons. Most slots come from
 * EmojiIcon.fromCodePoint with an int value, while nine use EmojiIcon.fromChar with a single char
 * literal. The array order is simply the assignment order below.
 */
package sms.app.messages.app.message.box.message.me.emojidata;

import sms.app.messages.app.message.box.message.emojimodule.emoji.EmojiIcon;

public abstract class TravelEmojis {
    /**
     * Written exactly once, at the end of the static block, and read through the class after
     * initialization completes.
     */
    public static final EmojiIcon[] icons;

    static {
        // The length 112 must stay one more than the highest index assigned below (111); adding an
        // entry without raising it throws ArrayIndexOutOfBoundsException during class
        // initialization, which reaches callers as ExceptionInInitializerError, while a slot that
        // is never assigned stays null.
        EmojiIcon[] emojis = new EmojiIcon[112];
        // Every int passed to fromCodePoint in this block lies between 127745 and 128755, above
        // 65535, the largest value a Java char holds, so these values cannot be written as a
        // single char literal like the fromChar entries.
        emojis[0] = EmojiIcon.fromCodePoint(128663);
        emojis[1] = EmojiIcon.fromCodePoint(128661);
        emojis[2] = EmojiIcon.fromCodePoint(128665);
        emojis[3] = EmojiIcon.fromCodePoint(128652);
        emojis[4] = EmojiIcon.fromCodePoint(128654);
        emojis[5] = EmojiIcon.fromCodePoint(127950);
        emojis[6] = EmojiIcon.fromCodePoint(128659);
        emojis[7] = EmojiIcon.fromCodePoint(128657);
        emojis[8] = EmojiIcon.fromCodePoint(128658);
        emojis[9] = EmojiIcon.fromCodePoint(128656);
        emojis[10] = EmojiIcon.fromCodePoint(128666);
        emojis[11] = EmojiIcon.fromCodePoint(128667);
        emojis[12] = EmojiIcon.fromCodePoint(128668);
        emojis[13] = EmojiIcon.fromCodePoint(127949);
        emojis[14] = EmojiIcon.fromCodePoint(128690);
        emojis[15] = EmojiIcon.fromCodePoint(128680);
        emojis[16] = EmojiIcon.fromCodePoint(128660);
        emojis[17] = EmojiIcon.fromCodePoint(128653);
        emojis[18] = EmojiIcon.fromCodePoint(128664);
        emojis[19] = EmojiIcon.fromCodePoint(128662);
        emojis[20] = EmojiIcon.fromCodePoint(128673);
        emojis[21] = EmojiIcon.fromCodePoint(128672);
        emojis[22] = EmojiIcon.fromCodePoint(128671);
        emojis[23] = EmojiIcon.fromCodePoint(128651);
        emojis[24] = EmojiIcon.fromCodePoint(128643);
        emojis[25] = EmojiIcon.fromCodePoint(128669);
        emojis[26] = EmojiIcon.fromCodePoint(128644);
        emojis[27] = EmojiIcon.fromCodePoint(128645);
        emojis[28] = EmojiIcon.fromCodePoint(128648);
        emojis[29] = EmojiIcon.fromCodePoint(128670);
        emojis[30] = EmojiIcon.fromCodePoint(128642);
        emojis[31] = EmojiIcon.fromCodePoint(128646);
        emojis[32] = EmojiIcon.fromCodePoint(128647);
        emojis[33] = EmojiIcon.fromCodePoint(128650);
        emojis[34] = EmojiIcon.fromCodePoint(128649);
        emojis[35] = EmojiIcon.fromCodePoint(128641);
        emojis[36] = EmojiIcon.fromCodePoint(128745);
        // Slots filled with fromChar take a single char literal, which fits because these values
        // lie within 0 to 65535; there are nine such slots, at indices 37, 40, 43, 48, 50, 62, 64,
        // 70 and 109.
        emojis[37] = EmojiIcon.fromChar('\u2708');
        emojis[38] = EmojiIcon.fromCodePoint(128747);
        emojis[39] = EmojiIcon.fromCodePoint(128748);
        emojis[40] = EmojiIcon.fromChar('\u26f5');
        emojis[41] = EmojiIcon.fromCodePoint(128741);
        emojis[42] = EmojiIcon.fromCodePoint(128676);
        emojis[43] = EmojiIcon.fromChar('\u26f4');
        emojis[44] = EmojiIcon.fromCodePoint(128755);
        // Each index is the slot's position in the final array, so moving an assignment changes
        // the order of icons; indices run 0 through 111 with no gaps or repeats.
        emojis[45] = EmojiIcon.fromCodePoint(128640);
        emojis[46] = EmojiIcon.fromCodePoint(128752);
        emojis[47] = EmojiIcon.fromCodePoint(128186);
        emojis[48] = EmojiIcon.fromChar('\u2693');
        emojis[49] = EmojiIcon.fromCodePoint(128679);
        emojis[50] = EmojiIcon.fromChar('\u26fd');
        emojis[51] = EmojiIcon.fromCodePoint(128655);
        emojis[52] = EmojiIcon.fromCodePoint(128678);
        emojis[53] = EmojiIcon.fromCodePoint(128677);
        emojis[54] = EmojiIcon.fromCodePoint(127937);
        emojis[55] = EmojiIcon.fromCodePoint(128674);
        emojis[56] = EmojiIcon.fromCodePoint(127906);
        emojis[57] = EmojiIcon.fromCodePoint(127904);
        emojis[58] = EmojiIcon.fromCodePoint(127959);
        emojis[59] = EmojiIcon.fromCodePoint(127745);
        emojis[60] = EmojiIcon.fromCodePoint(128508);
        emojis[61] = EmojiIcon.fromCodePoint(127981);
        emojis[62] = EmojiIcon.fromChar('\u26f2');
        emojis[63] = EmojiIcon.fromCodePoint(127889);
        emojis[64] = EmojiIcon.fromChar('\u26f0');
        emojis[65] = EmojiIcon.fromCodePoint(127956);
        emojis[66] = EmojiIcon.fromCodePoint(128507);
        emojis[67] = EmojiIcon.fromCodePoint(127755);
        emojis[68] = EmojiIcon.fromCodePoint(128510);
        emojis[69] = EmojiIcon.fromCodePoint(127957);
        emojis[70] = EmojiIcon.fromChar('\u26fa');
        emojis[71] = EmojiIcon.fromCodePoint(127966);
        emojis[72] = EmojiIcon.fromCodePoint(128739);
        emojis[73] = EmojiIcon.fromCodePoint(128740);
        emojis[74] = EmojiIcon.fromCodePoint(127749);
        emojis[75] = EmojiIcon.fromCodePoint(127748);
        emojis[76] = EmojiIcon.fromCodePoint(127964);
        emojis[77] = EmojiIcon.fromCodePoint(127958);
        emojis[78] = EmojiIcon.fromCodePoint(127965);
        emojis[79] = EmojiIcon.fromCodePoint(127751);
        emojis[80] = EmojiIcon.fromCodePoint(127750);
        emojis[81] = EmojiIcon.fromCodePoint(127961);
        emojis[82] = EmojiIcon.fromCodePoint(127776);
        emojis[83] = EmojiIcon.fromCodePoint(127747);
        emojis[84] = EmojiIcon.fromCodePoint(127753);
        emojis[85] = EmojiIcon.fromCodePoint(127756);
        emojis[86] = EmojiIcon.fromCodePoint(127878);
        emojis[87] = EmojiIcon.fromCodePoint(127879);
        emojis[88] = EmojiIcon.fromCodePoint(127752);
        emojis[89] = EmojiIcon.fromCodePoint(127960);
        emojis[90] = EmojiIcon.fromCodePoint(127984);
        emojis[91] = EmojiIcon.fromCodePoint(127983);
        emojis[92] = EmojiIcon.fromCodePoint(127967);
        emojis[93] = EmojiIcon.fromCodePoint(128509);
        emojis[94] = EmojiIcon.fromCodePoint(127968);
        emojis[95] = EmojiIcon.fromCodePoint(127969);
        emojis[96] = EmojiIcon.fromCodePoint(127962);
        emojis[97] = EmojiIcon.fromCodePoint(127970);
        emojis[98] = EmojiIcon.fromCodePoint(127980);
        emojis[99] = EmojiIcon.fromCodePoint(127971);
        emojis[100] = EmojiIcon.fromCodePoint(127972);
        emojis[101] = EmojiIcon.fromCodePoint(127973);
        emojis[102] = EmojiIcon.fromCodePoint(127974);
        emojis[103] = EmojiIcon.fromCodePoint(127976);
        emojis[104] = EmojiIcon.fromCodePoint(127978);
        emojis[105] = EmojiIcon.fromCodePoint(127979);
        emojis[106] = EmojiIcon.fromCodePoint(127977);
        emojis[107] = EmojiIcon.fromCodePoint(128146);
        emojis[108] = EmojiIcon.fromCodePoint(127963);
        // Last fromChar slot; the two remaining entries, indices 110 and 111, go back to
        // fromCodePoint.
        emojis[109] = EmojiIcon.fromChar('\u26ea');
        emojis[110] = EmojiIcon.fromCodePoint(128332);
        // Index 111 is the final slot, so every position from 0 to 111 is filled before the array
        // is published.
        emojis[111] = EmojiIcon.fromCodePoint(128331);
        // Assigning the local array to icons only after all 112 slots are filled means icons never
        // refers to a partly built array once class initialization is done.
        icons = emojis;
    }
}

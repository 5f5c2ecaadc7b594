/*
 * Enum of seven model categories, with UNKNOWN declared first so it has ordinal zero.
 */
package sms.app.messages.app.message.box.message.me.tasks3;

public enum ModelType {
    UNKNOWN,
    BASE,
    TRANSLATE,
    ENTITY_EXTRACTION,
    CUSTOM,
    DIGITAL_INK,
    TOXICITY_DETECTION;

    private ModelType() {
    }
}

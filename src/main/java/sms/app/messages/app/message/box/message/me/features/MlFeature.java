/*
 * Enum of five machine-learning feature kinds whose constants carry no data beyond their name and
 * ordinal.
 */
package sms.app.messages.app.message.box.message.me.features;

public enum MlFeature {
    FACE_DETECTION,
    SMART_REPLY,
    TRANSLATE,
    ENTITY_EXTRACTION,
    TOXICITY_DETECTION;

    private MlFeature() {
    }
}

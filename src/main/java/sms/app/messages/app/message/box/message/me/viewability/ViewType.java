/*
 * Roles that ViewTracker.classifyView assigns to views during the tree walk.
 */
package sms.app.messages.app.message.box.message.me.viewability;

public enum ViewType {
    PARENT_VIEW,
    OBSTRUCTION_VIEW,
    UNDERLYING_VIEW;
}

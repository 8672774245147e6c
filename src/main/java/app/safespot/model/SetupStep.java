/*
 * Five setup stages; NONE is declared second, so ordinal order does not put it first.
 */
package app.safespot.model;

public enum SetupStep {
    PLAN_SELECT,
    NONE,
    SEND_LINK_STEP,
    VERIFICATION_CODE_STEP,
    LAST_STEP;
}

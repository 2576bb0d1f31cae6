/*
 * Holds one read-only instruction string from a Walking list of steps.
 */
package com.dravevel.android.entity.guide.travels.bus;

/**
 * 步行路段 One walking instruction.
 */
public class Steps {
    private String instruction;

    public String getInstruction() {
        return instruction;
    }
}

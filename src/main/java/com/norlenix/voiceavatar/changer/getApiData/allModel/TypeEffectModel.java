package com.norlenix.voiceavatar.changer.getApiData.allModel;

/** A tab of the effect picker: the effect type's name and whether it is the open tab. */
public class TypeEffectModel {
    private final String type;
    private boolean active;

    public TypeEffectModel(String type, boolean active) {
        this.type = type;
        this.active = active;
    }

    public String getType() { return type; }
    public boolean isActive() { return active; }
    public void setActive(boolean active) { this.active = active; }
}

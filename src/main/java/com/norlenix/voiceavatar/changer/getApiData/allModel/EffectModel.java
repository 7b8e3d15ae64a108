package com.norlenix.voiceavatar.changer.getApiData.allModel;

import java.io.Serializable;

/**
 * An effect as the picker shows it: id (its index in effects.json), display name, the name it is
 * known by in files (nameOrigin), its two icons and whether it is the selected one.
 */
public class EffectModel implements Serializable {
    private final int id;
    private final String name;
    private final String nameOrigin;
    private final int iconSelected;
    private final int iconUnSelected;
    private boolean active;

    public EffectModel(int id, String name, String nameOrigin, int iconSelected, int iconUnSelected) {
        this.id = id;
        this.name = name;
        this.nameOrigin = nameOrigin;
        this.iconSelected = iconSelected;
        this.iconUnSelected = iconUnSelected;
    }

    public int getId() { return id; }
    public String getName() { return name; }
    public String getNameOrigin() { return nameOrigin; }
    public int getIconSelected() { return iconSelected; }
    public int getIconUnSelected() { return iconUnSelected; }
    public boolean isActive() { return active; }
    public void setActive(boolean active) { this.active = active; }
}

package app.atom.draw;

// Icon kinds for elements
public enum ElementIcon { BALLOON, GLOW, WATER, FLAME, MAGNET, CONDUCT, AIR, GAS, LIQUID, MELT, CARBON }

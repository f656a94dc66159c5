// Stand-in for Minecraft 26.1's EquipmentSlot: the two hands.
package net.minecraft.world.entity;

public enum EquipmentSlot { MAINHAND, OFFHAND }

// Stand-in.
package net.minecraft.entity.player;

public class PlayerEntity { }

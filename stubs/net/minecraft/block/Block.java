// Stand-in.
package net.minecraft.block;

public class Block extends AbstractBlock {
    /**
     * Unlike Minecraft's Block, this stub ignores the properties.
     */
    public Block(AbstractBlock.Properties properties) { }
}

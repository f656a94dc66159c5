/*
 * Holds one shared render pipeline; the hotbar overlay draws nothing while it is null.
 */
package com.mivalor.emptyhand.client;

import com.mojang.blaze3d.pipeline.RenderPipeline;

public class PipelineHolder {
    public static RenderPipeline pipeline = null;
}

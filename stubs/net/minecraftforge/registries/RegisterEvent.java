// Stand-in for Forge 47: posted once for each registry; a consumer runs only for the registry it names.
package net.minecraftforge.registries;

import java.util.function.Consumer;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.fml.ModLoadingContext;

public record RegisterEvent(Registry<?> registry) {
	public ResourceKey<? extends Registry<?>> getRegistryKey() {
		return registry.getRegistryKey();
	}

	@SuppressWarnings("unchecked")
	public <T> void register(ResourceKey<? extends Registry<T>> key, Consumer<RegisterHelper<T>> consumer) {
		// Compared by identity, where Forge uses equals; an equal but separate key instance
		// matches nothing here.
		if (key == getRegistryKey())
			consumer.accept((id, value) -> ((Registry<T>) registry).entries.put(id, value));
	}

	public interface RegisterHelper<T> {
		void register(ResourceLocation id, T value);

		default void register(String name, T value) {
			register(new ResourceLocation(ModLoadingContext.get().getActiveNamespace(), name), value);
		}
	}
}

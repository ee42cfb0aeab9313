/*
 * Chains modules into a reactive pipe fed by config responses. The builder links stages onto one
 * shared input subject: each valid config becomes a ModuleData of headers, every module's process
 * runs in turn, and each result is recorded by module class. The built pipe subscribes at once,
 * passes errors through two retry predicates, and republishes results and errors on the main
 * thread through a replaying subject. Dependencies and the resolving strategy sit in shared
 * delegating wrappers, so they can be set after the pipe is built.
 */
package com.dradario.custompromos.manager.module;

import android.os.Looper;

import com.dradario.custompromos.environment.PromoHost;
import com.dradario.custompromos.exceptions.ModuleNotFoundException;
import com.dradario.custompromos.functions.BoundConsumer;
import com.dradario.custompromos.functions.DelegatingBiConsumer;
import com.dradario.custompromos.functions.DelegatingBiFunction;
import com.dradario.custompromos.functions.WrappedCallable;
import com.dradario.custompromos.loader.ConfigResponse;
import com.dradario.custompromos.logging2.Logger;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.BehaviorSubject;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

@SuppressWarnings("ALL")
public class ModulesPipe<O> implements Consumer<ConfigResponse> {

    /**
     * The builder's input subject; accept pushes configs or errors into it.
     */
    private final Observer<ModuleData<Map<String, String>>> observer;
    /**
     * Replays the latest result or error item to each new subscriber of observe.
     */
    final BehaviorSubject<ModuleData<O>> subject = BehaviorSubject.create();

    /**
     * Filled by MemoizationConsumer as stages emit and read by getModuleOutput.
     */
    Map<Class, Object> moduleOutputs = new HashMap<>();

    final WrappedCallable<PromoHost> dependenciesProvider;
    final DelegatingBiFunction<Integer, Throwable, Boolean> resolvingStrategy;

    ModulesPipe(Observer<ModuleData<Map<String, String>>> observer,
                Observable<ModuleData<O>> output,
                WrappedCallable<PromoHost> dependenciesProvider,
                DelegatingBiConsumer<Class, ModuleData> memo,
                DelegatingBiFunction<Integer, Throwable, Boolean> resolvingStrategy,
                PipeObserver defaultObserver) {
        // Construction must happen on the main thread; anywhere else it fails at once.
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw new IllegalStateException("Method should be started expectedValue main looper");
        }

        this.resolvingStrategy = resolvingStrategy;
        this.dependenciesProvider = dependenciesProvider;

        this.observer = observer;

        // The first retry never resubscribes: it passes the error on or throws an unwrapped
        // PromoException. The second resubscribes to the whole chain only when the resolving
        // strategy returns true; whatever remains reaches PipeObserver, which turns it into an
        // error item.
        output
                .retry(new NotValidatedRetryPredicate(this))
                .retry(new ResolvingStrategyPredicate(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PipeObserver(this));

        // Routes the builder's memo hook to this pipe's output map.
        memo.setDelegate(new MemoizationConsumer(this));
    }

    /**
     * Looks up the logger through the dependencies provider on each call.
     */
    static Logger loggerOf(ModulesPipe<?> pipe) {
        return pipe.dependenciesProvider.call().getAnalytics();
    }

    /**
     * Starts a chain whose first module takes the config headers as input.
     */
    public static <O> PipeBuilder<O> builder(AbstractModule<Map<String, String>, O, ?> feature) {
        return new PipeBuilder<>(feature, null);
    }

    @Override
    public void accept(ConfigResponse config) {
        Logger logger = dependenciesProvider.call().getAnalytics();
        logger.info("ModulesPipe", "onConfigReceived input : " + config);
        // A null config and a failed one both end in onError on the input subject, only with
        // different exceptions.
        if (config == null || config.isFailed()) {
            if (config == null) {
                logger.error("ModulesPipe", "received null as config");
                observer.onError(new IllegalStateException("config is null"));
            } else {
                logger.error("ModulesPipe", "received config with error : "
                        + config.getException());
                observer.onError(config.getException());
            }
        } else {
            // The headers become the payload of the first stage's input, with the config attached
            // for parsing.
            logger.info("ModulesPipe", "received valid config");

            //noinspection unchecked
            observer.onNext(new ModuleData(config.getHeaders(), config));
        }
    }

    public Observable<ModuleData<O>> observe() {
        // hide keeps callers from pushing into the subject.
        return subject.hide();
    }

  /**
   * Provide access to the output of module inside the pipe
   *
   * @throws ModuleNotFoundException if pipe doesn't contains module
   */
    public <O> O getModuleOutput(Class<? extends AbstractModule<?, O, ?>> clazz) throws ModuleNotFoundException {

        // Checking the key rather than the value lets a module whose stored output is null return
        // null instead of throwing.
        if (!moduleOutputs.containsKey(clazz)) {
            dependenciesProvider.call().getAnalytics().error("ModulesPipe", "pipe doesn't contains module : " + clazz);
            throw new ModuleNotFoundException(clazz);
        }

        //noinspection unchecked
        O output = (O) moduleOutputs.get(clazz);

        dependenciesProvider.call().getAnalytics().info("ModulesPipe", "getModuleOutput result : " + output);
        return output;
    }

    public void setDependencies(Callable<PromoHost> dependenciesProvider) {
        // Swaps the implementation inside the wrapper every stage already holds, so it takes
        // effect without rebuilding.
        this.dependenciesProvider.setImpl(dependenciesProvider);
    }

    public void setResolvingStrategy(BiFunction<Integer, Throwable, Boolean> resolvingStrategy) {
        // Same for the retry decision made by ResolvingStrategyPredicate.
        this.resolvingStrategy.setDelegate(resolvingStrategy);
    }

    public static class PipeBuilder<O> {
        private Observable<ModuleData<O>> output;
        /**
         * Shared by all builders of one chain, and later by the built pipe.
         */
        WrappedCallable<PromoHost> dependencies = WrappedCallable.create();

        private DelegatingBiFunction<Integer, Throwable, Boolean> resolvingStrategy =
                new DelegatingBiFunction<>(false);
        private DelegatingBiConsumer<Class, ModuleData> memo = new DelegatingBiConsumer();
        private BehaviorSubject<ModuleData<Map<String, String>>> moduleDataSubject = BehaviorSubject.create();

        /**
         * First stage: configs from the subject are logged, run through the module, then recorded
         * under the module's class.
         */
        PipeBuilder(AbstractModule<Map<String, String>, O, ?> module, PipeObserver pipeObserver) {

            this.output = moduleDataSubject
                    .doOnNext(new OnNextLogger(this))
                    .flatMap(new ModuleCallFunction(module, dependencies))
                    .doOnNext(new BoundConsumer(memo, module.getClass()));
        }

        /**
         * Later stage: takes the shared wrappers and subject from the previous builder, so the
         * whole chain has one input, one memo and one strategy, then appends this module after the
         * previous output.
         */
        private <I> PipeBuilder(PipeBuilder<I> inputBuilder, AbstractModule<I, O, ?> feature) {
            this.dependencies = inputBuilder.dependencies;
            this.memo = inputBuilder.memo;
            this.resolvingStrategy = inputBuilder.resolvingStrategy;
            this.moduleDataSubject = inputBuilder.moduleDataSubject;

            this.output = inputBuilder.output
                    .flatMap(new ModuleCallFunction(feature, dependencies))
                    .doOnNext(new BoundConsumer(memo, feature.getClass()));
        }

        /**
         * The previous stage's output type becomes this module's input type, so a chain
         * type-checks stage by stage.
         */
        public <O2> PipeBuilder<O2> then(AbstractModule<O, O2, ?> module) {

            return new PipeBuilder<>(this, module);
        }

        public ModulesPipe<O> build() {
            // The input subject doubles as the pipe's observer, which is how accept pushes into
            // the start of the chain.
            return new ModulesPipe<>(moduleDataSubject, output, dependencies, memo, resolvingStrategy, null);
        }

    }
}

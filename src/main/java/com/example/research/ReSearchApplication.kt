/*
 * Builds the app's shared object graph when the process starts and keeps it in public fields for
 * other components to reach. onCreate runs a startup helper, creates the settings repository, then
 * starts two coroutines: one publishes loaded settings into a nullable state flow, and the other
 * logs each dark-theme value. It then builds dictionary storage, an HTTP client, download and
 * import controllers, a progress state holder, a presenter and a pipeline coordinator. Last, it
 * registers listeners so that import and download events reach the coordinator and state holder.
 * Construction order matters because most constructors take objects built just before them.
 */
package com.example.research

import android.app.Application
import unnamed.AboutComposables
import unnamed.AppDispatchers
import unnamed.CoroutineLauncher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import unnamed.DictionaryManager
import unnamed.DictionaryPipelineCoordinator
import unnamed.DictionaryProgressPresenter
import unnamed.DictionaryProgressStateHolder
import unnamed.DocumentResolver
import unnamed.DownloadDictionaryRepository
import unnamed.FileNameResolver
import unnamed.FlowUtils
import unnamed.HttpClient
import unnamed.HttpClientBuilder
import unnamed.LoadedSettings
import unnamed.ProgressController
import unnamed.Protocol
import unnamed.ReadOnlyStateFlow
import unnamed.SearchSettings
import unnamed.SettingsRepository
import unnamed.StartupHelper
import unnamed.Theme
import unnamed.ThemeMode
import unnamed.DictionaryLoader
import kotlinx.coroutines.flow.first

class ReSearchApplication : Application() {
    /**
     * These lateinit fields are assigned only in onCreate, so reading one before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var preferencesManager: SettingsRepository
    lateinit var localDictionaryRepository: DictionaryManager
    lateinit var downloadDictionaryRepository: DownloadDictionaryRepository
    lateinit var downloadManager: ProgressController
    lateinit var dictionaryImportManager: FileNameResolver
    lateinit var okHttpClient: HttpClient

    lateinit var dictionaryProgressStateHolder: DictionaryProgressStateHolder
    lateinit var dictionaryProgressPresenter: DictionaryProgressPresenter
    lateinit var dictionaryPipelineCoordinator: DictionaryPipelineCoordinator
    /**
     * The SupervisorJob keeps one failing child coroutine from cancelling the others in this
     * scope, which is also handed to the state holder, presenter and coordinator.
     */
    private val coroutineScope = CoroutineScope(SupervisorJob() + AppDispatchers.io())

    /**
     * The flow holds null until loadSettings finishes, so collectors of stateFlow see null first
     * and then a LoadedSettings.
     */
    private val pendingStateFlow = AboutComposables.wrapNullable(null)
    val stateFlow: ReadOnlyStateFlow<Any?> = FlowUtils.asReadOnly(pendingStateFlow)

    override fun onCreate() {
        super<Application>.onCreate()
        val startupHelper = StartupHelper(this)
        startupHelper.run()
        preferencesManager = SettingsRepository(this)

        // This runs on the main dispatcher, not the scope's IO default, and onCreate returns
        // before the settings have loaded.
        CoroutineLauncher.launch(coroutineScope, AppDispatchers.main()) {
            pendingStateFlow.emit(loadSettings())
        }

        CoroutineLauncher.launch(coroutineScope, AppDispatchers.main()) {
            // The collection keeps running while the scope is alive and prints each emitted value.
            preferencesManager.h().collect { 
                println("Dark theme changed: $it")
            }
        }

        localDictionaryRepository = DictionaryManager(this, preferencesManager)
        // The client is limited to HTTP/1.1 and is shared with the download repository.
        okHttpClient = HttpClientBuilder()
            .protocols(listOf(Protocol.HTTP_1_1))
            .build()

        downloadDictionaryRepository = DownloadDictionaryRepository(
            context = this,
            settingsRepository = preferencesManager,
            sizeFormatter = DocumentResolver(),
            okHttpClient = okHttpClient
        )
        
        // The error messages are read from resources once, here, and passed in as plain strings.
        downloadManager = ProgressController(
            dictionaryDownloadManager = downloadDictionaryRepository,
            unknownErrorMessage = getString(R.string.unknown_error),
            fileNotFoundMessage = getString(R.string.download_file_not_found)
        )

        dictionaryImportManager = FileNameResolver(this)

        dictionaryProgressStateHolder = DictionaryProgressStateHolder(
            applicationScope = coroutineScope,
            downloadProgressController = downloadManager,
            localProgressController = dictionaryImportManager,
            localDictionaryStore = localDictionaryRepository
        )

        dictionaryProgressPresenter = DictionaryProgressPresenter(
            applicationScope = coroutineScope,
            progressStates = dictionaryProgressStateHolder.observeState(),
            startupHelper = startupHelper
        )

        dictionaryPipelineCoordinator = DictionaryPipelineCoordinator(
            applicationScope = coroutineScope,
            dictionaryLoader = DictionaryLoader(
                dictionaryStore = localDictionaryRepository,
                downloadSizeLookup = downloadDictionaryRepository
            ),
            localProgressController = dictionaryImportManager,
            progressPresenter = dictionaryProgressPresenter,
            notifyDictionariesUpdated = { notifyDictionariesUpdated() },
            onLoadRequested = { scope, title -> 
            }
        )
        
        // The listeners are registered last because they refer to the coordinator and state
        // holder, which must already exist.
        dictionaryImportManager.setStartListener {
            dictionaryPipelineCoordinator.setDownloadingDictionaries(true)
        }
        dictionaryImportManager.setCancelListener(dictionaryPipelineCoordinator::handleImportCancelled)
        // A cancel request from the download controller is turned into cancelling downloads
        // through the state holder.
        downloadManager.setCancelHandler { dictionaryProgressStateHolder.cancelDownloads() }
        downloadManager.setStartListener(dictionaryPipelineCoordinator::startDownloadState)
        downloadManager.setStateListener(dictionaryPipelineCoordinator::handleDownloadState)
    }
    
    /**
     * Each value is read on its own with first() and wrapped in runCatching, so one failure falls
     * back to its default without affecting the others. For example, a stored theme name that is
     * not a ThemeMode constant makes valueOf throw, which yields ThemeMode.SYSTEM.
     */
    suspend fun loadSettings(): LoadedSettings {
        return LoadedSettings(
            themeMode = runCatching { ThemeMode.valueOf(preferencesManager.k().first()) }.getOrDefault(ThemeMode.SYSTEM),
            language = runCatching { preferencesManager.i().first() }.getOrDefault("system"),
            theme = runCatching { preferencesManager.j().first() }.getOrDefault(Theme.TOP),
            useDarkTheme = runCatching { preferencesManager.h().first() }.getOrDefault(true),
            searchSettings = runCatching { preferencesManager.t() }.getOrDefault(SearchSettings())
        )
    }

    private fun notifyDictionariesUpdated() {
    }

    override fun onTrimMemory(level: Int) {
        super<Application>.onTrimMemory(level)
        // The guard skips trimming when this callback arrives before onCreate has assigned the
        // repository.
        if (::localDictionaryRepository.isInitialized) {
            localDictionaryRepository.trimMemory(level)
        }
    }
}
